// Adapter: F4.a_2 is kotlin.ResultKt (kotlin-stdlib); h0 is throwOnFailure.
package F4;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
