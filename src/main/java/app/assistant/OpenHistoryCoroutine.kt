/*
 * Asks the navigation delegate to open history, with no state change. OpenHistoryCoroutine wraps
 * the call as a launchable suspend lambda over the view model it holds.
 */
package app.assistant

import app.navigation.OpenHistoryCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.openHistory() {
    navigationDelegate.navigate(command = OpenHistoryCommand)
}

/** The coroutine of DismissEvent: openHistory. */
class OpenHistoryCoroutine(private val viewModel: SearchViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openHistory()
}
