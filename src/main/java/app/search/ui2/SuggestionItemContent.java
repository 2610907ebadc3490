package app.search.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.util.List;

import app.assistant.SearchViewModel;

import app.suggestions.SuggestionItemKt;

/**
 * Builds one list item. intValue indexes $suggestions, so it must be within the list bounds or get
 * throws.
 */
public final class SuggestionItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final SearchViewModel $eventHandler;
    public final List<AutocompleteSuggestion> $suggestions;

    public SuggestionItemContent(List<AutocompleteSuggestion> list, SearchViewModel searchViewModel) {
        super(4);
        this.$suggestions = list;
        this.$eventHandler = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        // Bit 2 or 1 records composer.f(scope) when bits 1–2 are clear, and bit 5 or 4 records
        // composer.d(index) when bits 4–5 are clear. E.g. intValue2 0 with both true gives 36, and
        // the body runs.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AutocompleteSuggestion autocompleteSuggestion = this.$suggestions.get(intValue);
            // Each composer.Q here is matched by a composer.p(false) below, so keep them paired.
            composer.startReplaceGroup(1648964754);
            composer.startReplaceGroup(1854311020);
            SearchViewModel searchViewModel = this.$eventHandler;
            // The click handler is rebuilt when the view model or the suggestion changed, so a
            // reused slot does not keep the previous suggestion.
            boolean changed = composer.changedInstance(searchViewModel) | composer.changed(autocompleteSuggestion);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TaskRunner(searchViewModel, autocompleteSuggestion);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            SuggestionItemKt.SuggestionItem(autocompleteSuggestion, (Function0) rememberedValue, null, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
