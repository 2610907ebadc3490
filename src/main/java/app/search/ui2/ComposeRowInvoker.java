/*
 * Captures the arguments of SearchScreens.renderRow (a modifier, an enabled flag, a start, a count
 * and changed flags) and calls it again when invoked with a Composer, so the row can recompose by
 * itself.
 */
package app.search.ui2;

import app.screens.SearchScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRowInvoker implements Function2<Object, Object, Object> {
    public final int changed;
    public final int count;
    public final boolean enabled;
    public final Modifier modifier;
    public final int start;

    public ComposeRowInvoker(Modifier modifier, boolean enabled, int start, int count, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.start = start;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags, e.g. 4 becomes 5. The second argument
        // is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // start and count are passed through unchanged, in the order the constructor received
        // them.
        SearchScreens.renderRow(this.modifier, this.enabled, this.start, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
