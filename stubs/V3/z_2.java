// Adapter: V3.z_2 is kotlin.jvm.internal.TypeIntrinsics (kotlin-stdlib); d is beforeCheckcastToFunctionOfArity, arity first.
package V3;

import kotlin.jvm.internal.TypeIntrinsics;

public final class z_2 {
    private z_2() {
    }

    public static Object d(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
