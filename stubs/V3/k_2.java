// Adapter: V3.k_2 is kotlin.jvm.internal.Intrinsics (kotlin-stdlib): a areEqual, f checkNotNullParameter,
// k throwUninitializedPropertyAccessException, i the array iterator (ArrayIteratorKt.iterator) as J3.c_2.
package V3;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static J3.c_2 i(Object[] array) {
        return new J3.c_2(kotlin.jvm.internal.ArrayIteratorKt.iterator(array));
    }
}
