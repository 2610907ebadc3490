/*
 * Composable lambda that re-invokes the IME visibility effect with the captured enabled flag.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.search.ui.SearchUiKt;

public final class FocusContent implements Function2 {
    public final boolean enabled;
    public final int changedBits;

    public FocusContent(int changedBits, boolean enabled) {
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved changed flags before updateChangedFlags; the changed argument
        // of invoke is ignored.
        SearchUiKt.imeVisibilityEffect(this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
