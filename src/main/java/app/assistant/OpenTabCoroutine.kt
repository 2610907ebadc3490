/*
 * Asks the navigation delegate to open a tab, leaving the state untouched. OpenTabCoroutine wraps
 * the call as a launchable suspend lambda over its view model.
 */
package app.assistant

import app.navigation.OpenTabCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.openTab() {
    navigationDelegate.navigate(command = OpenTabCommand)
}

/** The coroutine of ToggleMenuEvent: openTab. */
class OpenTabCoroutine(private val viewModel: SearchViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openTab()
}
