/*
 * Fetches suggestions for a query from the repository, marking the shared state as loading first,
 * then storing either the suggestions or the failure's message and clearing the loading flag.
 */
package app.assistant

import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.fetchAnswer(query: String) {
    state.update { it.copy(isLoading = true, error = null) }

    repository.fetchAnswer(query)
        .onSuccess { suggestions ->
            state.update { it.copy(suggestions = suggestions, isLoading = false) }
        }
        .onFailure { throwable ->
            state.update { it.copy(isLoading = false, error = throwable.localizedMessage) }
        }
}
