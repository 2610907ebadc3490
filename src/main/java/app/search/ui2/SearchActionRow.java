/*
 * Stores the enabled flag, five callbacks and changed flags for SearchUiKt.SearchActions, and
 * repeats that call with a Composer so the action row can recompose without its parent.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.search.ui.SearchUiKt;

public final class SearchActionRow implements Function2<Object, Object, Object> {
    /**
     * These are the flags from the original call. invoke ignores its own flag argument and uses
     * these.
     */
    public final int changed;
    public final boolean enabled;
    /**
     * All five callbacks share the type Function0, so swapping two of them in the constructor call
     * still compiles and only shows as the wrong action firing.
     */
    public final Function0 onBack;
    public final Function0 onClick;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function0 onLongClick;

    public SearchActionRow(boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onBack, Function0 onClose, Function0 onDismiss, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags. The callbacks go in the order click, long
        // click, back, close, dismiss, which must match SearchActions.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchUiKt.SearchActions(this.enabled, this.onClick, this.onLongClick, this.onBack, this.onClose, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
