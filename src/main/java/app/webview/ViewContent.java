/*
 * Composable lambda that re-invokes one of two IME insets effects for the captured view, chosen by
 * kind. Kind 0 runs imeInsetsDensityEffect, and any other value runs imeInsetsEffect.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.search.ui.SearchUiKt;

public final class ViewContent implements Function2 {
    public final int kind;
    public final View view;
    public final int changedBits;

    public ViewContent(View view, int changedBits, int kind) {
        this.kind = kind;
        this.view = view;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Both branches set bit 0 on the saved changed flags before updateChangedFlags;
                // the changed argument of invoke is ignored.
                int densityChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SearchUiKt.imeInsetsDensityEffect(this.view, (Composer) composer, densityChanged);
                return Unit.INSTANCE;
            default:
                int insetsChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SearchUiKt.imeInsetsEffect(this.view, (Composer) composer, insetsChanged);
                return Unit.INSTANCE;
        }
    }
}
