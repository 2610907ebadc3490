/*
 * Holds three arguments and a changed-flag word for a composable, and calls that composable again
 * when invoked with a Composer. Variant 0 calls SearchScreens.renderTabs with a list, a
 * SearchPanelState and a callback. Any other variant calls SuggestionItem with a suggestion, a
 * click callback and a modifier. The flag argument passed to invoke is ignored, and the stored
 * flags are used instead.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.assistant.SearchPanelState;
import app.screens.SearchScreens;


import app.suggestions.SuggestionItemKt;

import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.util.List;

public final class ComposableInvoker implements Function2<Object, Object, Object> {
    /**
     * Picks the target: 0 for renderTabs, any other value for SuggestionItem.
     */
    public final int variant;
    public final int changed;
    /**
     * The types of arg0 to arg2 depend on variant. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ComposableInvoker(Object arg0, Object arg1, Object arg2, int changed, int variant) {
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changedFlags = (Number) changedArg;
        switch (this.variant) {
            case 0:
                changedFlags.intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, e.g. a stored 6 becomes 7. The
                // incoming flags are read but not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchScreens.renderTabs((List) this.arg0, (SearchPanelState) this.arg1, (Function1) this.arg2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Takes the same bit-0 step as case 0, then passes arg0, arg1 and arg2 to
            // SuggestionItem in that order.
            default:
                changedFlags.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClick = (Function0) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                SuggestionItemKt.SuggestionItem((AutocompleteSuggestion) this.arg0, onClick, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
