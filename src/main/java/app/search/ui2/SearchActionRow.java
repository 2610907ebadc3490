package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.search.ui.SearchUiKt;

public final class SearchActionRow implements Function2<Object, Object, Object> {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 onBack;
    public final Function0 onClick;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function0 onLongClick;

    public SearchActionRow(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.$enabled = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onBack = function03;
        this.onClose = function04;
        this.onDismiss = function05;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is set before updateChangedFlags. The callbacks go in the order click, long
        // click, back, close, dismiss, which must match SearchActions.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SearchUiKt.SearchActions(this.$enabled, this.onClick, this.onLongClick, this.onBack, this.onClose, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
