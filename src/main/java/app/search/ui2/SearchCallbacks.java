package app.search.ui2;

import lazylayout.Interval;
import lazylayout.IntervalListScope;
import lazylayout.LazyListInterval;
import lazylayout.MutableIntervalList;
import lazylayout.NullContentType;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.assistant.QueryChanged;

import app.assistant.RequestFromWebView;

import app.assistant.SearchUiState;

import app.assistant.SearchViewModel;

import search.SearchSubmitInput;

import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.util.List;

/**
 * Variant 0 pushes a text field value into the state and the view model, variant 1 fills the
 * suggestion list, and any other variant submits a search. The two-argument constructor always
 * picks variant 1. uiState is a MutableState for variants 0 and 1 and a NavHostController otherwise.
 */
public final class SearchCallbacks implements Function1<Object, Object> {
    public final int variant;
    public final Object uiState;
    public final SearchViewModel eventHandler;

    public SearchCallbacks(MutableState state, SearchViewModel searchViewModel) {
        this.variant = 1;
        this.uiState = state;
        this.eventHandler = searchViewModel;
    }

    public SearchCallbacks(SearchViewModel searchViewModel, Object uiState, int variant) {
        this.variant = variant;
        this.eventHandler = searchViewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.eventHandler;
        switch (this.variant) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) input;
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                ((MutableState) this.uiState).setValue(textFieldValue);
                searchViewModel.onAction(new QueryChanged(textFieldValue.getText()));
                return unit;
            case 1:
                IntervalListScope lazyListScope = (IntervalListScope) input;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The suggestions are read once, and the key lambda and item content both hold
                // this list, so later state changes only show through a new call.
                List<AutocompleteSuggestion> suggestions = ((SearchUiState) ((MutableState) this.uiState).getValue()).suggestions;
                int size = suggestions.size();
                NullContentType keyLambda = new NullContentType(29, suggestions);
                SuggestionItemContent itemContent = new SuggestionItemContent(suggestions, searchViewModel);
                ComposableLambda composableItem = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
                LazyListInterval intervalContent = new LazyListInterval(11, keyLambda, composableItem);
                MutableIntervalList intervals = lazyListScope.intervals;
                // A negative size throws. Zero registers nothing. Otherwise the interval starts at
                // the current intervals.size, which then grows by size; e.g. size at 3 with 5
                // suggestions gives an interval at 3 and size becomes 8.
                if (size < 0) {
                    throw new IllegalArgumentException("size should be >=0, but was " + size);
                }
                // Registers one interval of `size` suggestion items with the lazy list.
                if (size != 0) {
                    Interval interval = new Interval(intervals.size, size, intervalContent);
                    intervals.size += size;
                    intervals.intervals.add(interval);
                }
                return unit;
            default:
                SearchSubmitInput searchSubmitInput = (SearchSubmitInput) input;
                Intrinsics.checkNotNullParameter(searchSubmitInput, "it");
                searchViewModel.onAction(new RequestFromWebView(searchSubmitInput));
                // "quicksearch" is navigated to only after RequestFromWebView has been sent.
                ((NavHostController) this.uiState).navigate("quicksearch");
                return unit;
        }
    }
}
