// Adapter: runtime.ComposerKt is androidx.compose.runtime.Updater (compose-runtime); update is Updater.set.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposerKt {
    private ComposerKt() {
    }

    /**
     * Updater.set: on insert, or when the value differs from the remembered one, stores it and applies block.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(androidx.compose.runtime.Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
