package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.search.ui.SearchUiKt;

/**
 * Re-invokes imeVisibilityEffect with the captured flag. The constructor takes the bits first,
 * then the flag.
 */
public final class FocusContent implements Function2 {
    public final boolean enabled;
    public final int changedBits;

    public FocusContent(int i, boolean z) {
        this.enabled = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchUiKt.imeVisibilityEffect(this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
