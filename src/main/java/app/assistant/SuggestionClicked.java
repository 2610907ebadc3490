/*
 * A search action that carries the autocomplete suggestion the user chose. SearchViewModel either
 * opens its goto link or searches its query or title, depending on the suggestion type. Equality
 * and hashing follow the suggestion alone, so they rely on AutocompleteSuggestion's own equals and
 * hashCode.
 */
package app.assistant;

import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionClicked implements SearchAction {
    public final AutocompleteSuggestion suggestion;

    public SuggestionClicked(AutocompleteSuggestion autocompleteSuggestion) {
        // Null is refused because hashCode and SearchViewModel both dereference suggestion.
        Intrinsics.checkNotNullParameter(autocompleteSuggestion, "suggestion");
        this.suggestion = autocompleteSuggestion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof SuggestionClicked)
                ? false
                : Intrinsics.areEqual(this.suggestion, ((SuggestionClicked) other).suggestion);
    }

    @Override
    public final int hashCode() {
        return this.suggestion.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuggestionClicked(suggestion=");
        sb.append(this.suggestion);
        sb.append(")");
        return sb.toString();
    }
}
