/*
 * Asks the navigation delegate to open the summarizer, leaving the state untouched.
 * OpenSummarizerCoroutine wraps the call as a launchable suspend lambda over the view model it
 * holds.
 */
package app.assistant

import app.navigation.OpenSummarizerCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.openSummarizer() {
    navigationDelegate.navigate(command = OpenSummarizerCommand)
}

/** The coroutine of ClearQueryClick: openSummarizer. */
class OpenSummarizerCoroutine(private val viewModel: SearchViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openSummarizer()
}
