/*
 * Asks the navigation delegate to open a fixed assistant URL without touching the state.
 * OpenAssistantCoroutine wraps that call as a launchable suspend lambda holding the view model.
 */
package app.assistant

import app.navigation.OpenUrlCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.openAssistant() {
    navigationDelegate.navigate(command = OpenUrlCommand("https://search.example/assistant"))
}

/** The coroutine of OpenAssistantMarker: openAssistant. */
class OpenAssistantCoroutine(private val viewModel: SearchViewModel, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openAssistant()
}
