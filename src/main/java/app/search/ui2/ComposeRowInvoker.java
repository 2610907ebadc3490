package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.screens.MediaTypes;

public final class ComposeRowInvoker implements Function2<Object, Object, Object> {
    public final int $$changed;
    public final int $count;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $start;

    public ComposeRowInvoker(Modifier modifier, boolean z, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$enabled = z;
        this.$start = i;
        this.$count = i2;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags, e.g. 4 becomes 5. The second argument
        // is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$start;
        MediaTypes.renderRow(this.$modifier, this.$enabled, i, this.$count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
