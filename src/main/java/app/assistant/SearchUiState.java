/*
 * An immutable snapshot of the search screen: query text, tab list, selected tab, suggestions, a
 * loading flag and an optional error message. SearchViewModel keeps one in a MutableStateFlow and
 * replaces it through copy instead of mutating it. Value equality decides whether a new snapshot
 * counts as a change, because a StateFlow ignores a value equal to its current one. Only error may
 * be null.
 */
package app.assistant;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
    public final String query;
    public final List tabs;
    public final SearchPanelState selectedTab;
    public final List suggestions;
    public final boolean isLoading;
    /**
     * Null means no error; it is the one field allowed to be null.
     */
    public final String error;

    /**
     * Checks only the four reference fields; error stays nullable.
     */
    public SearchUiState(String query, List tabs, SearchPanelState selectedTab, List suggestions, boolean isLoading, String error) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        this.query = query;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
        this.suggestions = suggestions;
        this.isLoading = isLoading;
        this.error = error;
    }

    public SearchUiState() {
        // The default is an empty query, all tabs from SearchTabs.ALL, Web selected, no
        // suggestions, not loading, and no error.
        this("", SearchTabs.ALL, WebTab.instance, EmptyList.INSTANCE, false, null);
    }

    // Each set bit in mask keeps the state's current value instead of the argument.
    public static SearchUiState copy(SearchUiState searchUiState, String query, SearchPanelState selectedTab, List suggestions, boolean isLoading, String error, int mask) {
        // Bit values are 1 query, 4 selectedTab, 8 suggestions, 16 isLoading and 32 error. For
        // example, mask 62 sets every bit except 1, so only the query argument is used and the
        // rest is carried over.
        String newQuery = (mask & 1) != 0 ? searchUiState.query : query;
        // copy cannot change tabs at all: it is taken from the source state whatever the mask, so
        // bit 2 has no effect.
        List newTabs = searchUiState.tabs;
        SearchPanelState newSelectedTab = (mask & 4) != 0 ? searchUiState.selectedTab : selectedTab;
        List newSuggestions = (mask & 8) != 0 ? searchUiState.suggestions : suggestions;
        boolean newIsLoading = (mask & 16) != 0 ? searchUiState.isLoading : isLoading;
        String newError = (mask & 32) != 0 ? searchUiState.error : error;
        searchUiState.getClass();
        // A null argument whose mask bit is clear fails here, for example null for selectedTab
        // without bit 4 set.
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newTabs, "tabs");
        Intrinsics.checkNotNullParameter(newSelectedTab, "selectedTab");
        Intrinsics.checkNotNullParameter(newSuggestions, "suggestions");
        return new SearchUiState(newQuery, newTabs, newSelectedTab, newSuggestions, newIsLoading, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) other;
        String otherQuery = searchUiState.query;
        String query = this.query;
        // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as equal,
        // which matters only for error.
        if (!Intrinsics.areEqual(query, otherQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabs, searchUiState.tabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTab, searchUiState.selectedTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestions, searchUiState.suggestions)) {
            return false;
        }
        if (this.isLoading != searchUiState.isLoading) {
            return false;
        }
        String error = this.error;
        String otherError = searchUiState.error;
        return Intrinsics.areEqual(error, otherError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as ((((query*31 + tabs)*31 + selectedTab)*31 +
        // suggestions)*31 + isLoading)*31 + error, with a null error adding 0. Because equals
        // compares the same fields, states it calls equal always hash alike.
        return (this.error == null ? 0 : this.error.hashCode()) + ((this.suggestions.hashCode() + ((this.selectedTab.hashCode() + ((this.tabs.hashCode() + (this.query.hashCode() * 31)) * 31)) * 31)) * 31 + Boolean.hashCode(this.isLoading)) * 31;
    }

    @Override
    public final String toString() {
        // Lists every field; a null error prints as "null".
        StringBuilder sb = new StringBuilder("SearchUiState(query=");
        sb.append(this.query);
        sb.append(", tabs=");
        sb.append(this.tabs);
        sb.append(", selectedTab=");
        sb.append(this.selectedTab);
        sb.append(", suggestions=");
        sb.append(this.suggestions);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
