package app.assistant

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

internal suspend fun SearchViewModel.warmUp() {
    // Skips the current query and fetches only when the query text changes.
    state
        .map { it.query }
        .distinctUntilChanged()
        .drop(1)
        .collect { query ->
            fetchAnswer(query)
        }
}
