// Adapter: runtime.ComposerEmpty holds androidx.compose.runtime.Composer.Empty (compose-runtime) as EMPTY.
package runtime;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
