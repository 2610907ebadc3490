// Adapter: o0.c_2 gathers two library functions: T rememberSaveable (runtime-saveable), s closeFinally
// (kotlin-stdlib).
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    /** rememberSaveable(inputs, saver, key, init); bit 2 of defaults leaves key at its default, null. */
    public static Object T(Object[] inputs, E.w_2 saver, Function0<?> init, Composer composer, int changed,
            int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver.saver, null, init, composer, changed, defaults);
    }

    /** closeFinally: closes the resource; a failure to close is added to cause when there is one. */
    public static void s(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
