// Adapter: helpers.Closeables.rememberSaveable is androidx.compose.runtime.saveable.rememberSaveable (runtime-saveable).
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class Closeables {
    private Closeables() {
    }

    /** rememberSaveable(inputs, saver, init) (runtime-saveable), with no key: a set bit 4 of mask leaves it at its default. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed,
            int mask) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer, changed, mask);
    }
}
