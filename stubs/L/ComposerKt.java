// Adapter: L.ComposerKt holds androidx.compose.runtime.Composer.Empty (compose-runtime) as EMPTY.
package L;

import androidx.compose.runtime.Composer;

public final class ComposerKt {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerKt() {
    }
}
