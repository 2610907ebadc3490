/*
 * Keeps suggestions in step with the query by watching the shared state and fetching an answer
 * each time the query changes. It suspends for as long as the state is collected.
 */
package app.assistant

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.warmUp() {
    // The state flow hands over its current value first, so drop(1) skips the starting query. Each
    // fetch finishes before the next query is collected.
    state
        .map { it.query }
        .distinctUntilChanged()
        .drop(1)
        .collect { query ->
            fetchAnswer(query)
        }
}

/** The coroutine SearchViewModel launches once, in its constructor: warmUp. */
class WarmUpCoroutine(private val viewModel: SearchViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.warmUp()
}
