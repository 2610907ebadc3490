package app.assistant

import com.lorrofen.search.data.search.model.AutocompleteSuggestion
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's uiState as the Kotlin side names it. */
@Suppress("UNCHECKED_CAST")
internal val SearchViewModel.state: MutableStateFlow<SearchUiState>
    get() = uiState as MutableStateFlow<SearchUiState>

/** Named-argument copy over SearchUiState's static copy: the arguments left out keep the state's values. */
@Suppress("UNCHECKED_CAST")
internal fun SearchUiState.copy(
    query: String = this.query,
    selectedTab: SearchPanelState = this.selectedTab,
    suggestions: List<AutocompleteSuggestion> = this.suggestions as List<AutocompleteSuggestion>,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
): SearchUiState = SearchUiState.copy(this, query, selectedTab, suggestions, isLoading, error, 0)
