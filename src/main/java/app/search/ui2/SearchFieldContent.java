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
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final String $hint;
    public final Shape $shape;
    public final TextFieldValue $value;
    public final Modifier $modifier;
    public final Function0 onClear;
    public final Function0 onFocus;
    public final Function0 onSearch;
    public final Function0 onSubmit;
    public final Function1 onValueChange;
    public final int size;

    public SearchFieldContent(String str, TextFieldValue textFieldValue, Function1 function1, int i, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Shape shape, Modifier modifier, int i2, int i3) {
        this.$hint = str;
        this.$value = textFieldValue;
        this.onValueChange = function1;
        this.size = i;
        this.$enabled = z;
        this.onSubmit = function0;
        this.onFocus = function02;
        this.onClear = function03;
        this.onSearch = function04;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only $$changed gets bit 0 set, and $$default goes to updateChangedFlags as stored. E.g. $$changed 2
        // is passed in as 3, while $$default 2 stays 2.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        Shape shape = this.$shape;
        Modifier modifier = this.$modifier;
        SearchUiKt.SearchBar(this.$hint, this.$value, this.onValueChange, this.size, this.$enabled, this.onSubmit, this.onFocus, this.onClear, this.onSearch, shape, modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
