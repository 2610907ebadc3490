package app.search.ui2;

import app.search.ui.SearchUiKt;

public final class SearchActionRow implements U3.e_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final U3.a_2 onBack;
    public final U3.a_2 onClick;
    public final U3.a_2 onClose;
    public final U3.a_2 onDismiss;
    public final U3.a_2 onLongClick;

    public SearchActionRow(boolean z, U3.a_2 function0, U3.a_2 function02, U3.a_2 function03, U3.a_2 function04, U3.a_2 function05, int i) {
        this.$enabled = z;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onBack = function03;
        this.onClose = function04;
        this.onDismiss = function05;
        this.$$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.q_2 composer = (L.q_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is set before L.e_2.Y. The callbacks go in the order click, long
        // click, back, close, dismiss, which must match SearchActions.
        int updateChangedFlags = L.e_2.Y(this.$$changed | 1);
        SearchUiKt.SearchActions(this.$enabled, this.onClick, this.onLongClick, this.onBack, this.onClose, this.onDismiss, composer, updateChangedFlags);
        return I3.o_2.a;
    }
}
