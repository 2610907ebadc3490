// Adapter: N3.a_2 is kotlin.coroutines.intrinsics.IntrinsicsKt (kotlin-stdlib); COROUTINE_SUSPENDED is its marker.
package N3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
