/*
 * Holds one captured SearchBar call, thirteen values from hint to defaults, so the bar can be
 * redrawn with a fresh Composer without rebuilding its arguments.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.search.ui.SearchUiKt;

/**
 * Replays SearchBar with every captured argument. The order must match SearchBar's parameters
 * exactly, because five callbacks share type Function0 and a swap still compiles.
 */
public final class SearchFieldContent implements Function2<Object, Object, Object> {
    /**
     * Flags from the original call. invoke sets bit 0 on them before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without changes and given to SearchBar as its last
     * argument.
     */
    public final int defaults;
    public final boolean enabled;
    public final String hint;
    public final Shape shape;
    public final TextFieldValue value;
    public final Modifier modifier;
    public final Function0 onClear;
    public final Function0 onFocus;
    public final Function0 onSearch;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    /**
     * size is declared last but passed fourth, between onValueChange and enabled, matching the
     * order of the constructor and of SearchBar, not the order of the fields.
     */
    public final int size;

    public SearchFieldContent(String hint, TextFieldValue value, Function1 onValueChange, int size, boolean enabled, Function0 onSubmit, Function0 onFocus, Function0 onClear, Function0 onSearch, Shape shape, Modifier modifier, int changed, int defaults) {
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.size = size;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.onSearch = onSearch;
        this.shape = shape;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets bit 0 set, and defaults goes to updateChangedFlags as stored. E.g. changed 2
        // is passed in as 3, while defaults 2 stays 2.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // The arguments follow constructor order. The Composer and the two flag words come last.
        SearchUiKt.SearchBar(this.hint, this.value, this.onValueChange, this.size, this.enabled, this.onSubmit, this.onFocus, this.onClear, this.onSearch, this.shape, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
