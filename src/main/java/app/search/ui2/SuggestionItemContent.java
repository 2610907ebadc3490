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
 * Builds one list item. The index argument indexes suggestions, so it must be within the list bounds or get
 * throws.
 */
public final class SuggestionItemContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final SearchViewModel eventHandler;
    public final List<AutocompleteSuggestion> suggestions;

    public SuggestionItemContent(List<AutocompleteSuggestion> suggestions, SearchViewModel eventHandler) {
        super(4);
        this.suggestions = suggestions;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // Bit 2 or 1 records composer.changed(scope) when bits 1–2 are clear, and bit 5 or 4 records
        // composer.changed(index) when bits 4–5 are clear. E.g. changedFlags 0 with both true gives 36,
        // and the body runs.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AutocompleteSuggestion autocompleteSuggestion = this.suggestions.get(index);
            // Each startReplaceGroup here is matched by an endReplaceGroup below, so keep them paired.
            composer.startReplaceGroup(1648964754);
            composer.startReplaceGroup(1854311020);
            SearchViewModel searchViewModel = this.eventHandler;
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
