/*
 * Routes an incoming intent to a navigation command. A resolved assistant shortcut opens the
 * assistant and resets the search state to a blank web-tab search. Otherwise the intent's action
 * string picks between the assistant and home commands. HandleIntentCoroutine wraps this extension
 * as a suspend lambda over a CoroutineScope so a caller can launch it.
 */
package app.assistant

import android.content.Intent
import app.navigation.OpenAssistantCommand
import app.navigation.OpenHomeCommand
import app.shortcut.AssistantShortcut
import app.shortcut.ShortcutHelper
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchViewModel.handleIntent(intent: Intent) {
    val shortcut = ShortcutHelper.resolveShortcut(intent)

    // The shortcut check runs before the action is read, so an intent that resolves to an
    // AssistantShortcut is handled here whatever its action is.
    if (shortcut is AssistantShortcut) {
        navigationDelegate.navigate(OpenAssistantCommand)
        // This drops any leftover query, suggestions, loading flag or error, so the assistant
        // starts from an empty web-tab state.
        state.update {
            it.copy(
                query = "",
                selectedTab = WebTab.instance,
                suggestions = emptyList(),
                isLoading = false,
                error = null,
            )
        }
    } else {
        val action = intent.action
        // A null action, or one listed in neither branch, causes no navigation and no state
        // change.
        if (action != null) {
            when (action) {
                "OPEN_NATIVE_SEARCH",
                "WIDGET_SEARCH_VOICE",
                "WIDGET_SEARCH_TEXT",
                -> navigationDelegate.navigate(OpenAssistantCommand)

                // Send, web-search, URL and the remaining shortcut actions all go to the home
                // command rather than the assistant.
                Intent.ACTION_SEND,
                Intent.ACTION_WEB_SEARCH,
                "OPEN_URL",
                "WIDGET_ASSISTANT_VOICE",
                "shortcut.ASSISTANT",
                "shortcut.EMAIL_CEO",
                "shortcut.FAST_GPT",
                "shortcut.SMALL_WEB",
                "shortcut.SUMMARIZER",
                "shortcut.TRANSLATE",
                -> navigationDelegate.navigate(OpenHomeCommand)
            }
        }
    }
}

/** The coroutine HomeActivity launches for each intent: handleIntent. */
class HandleIntentCoroutine(private val viewModel: SearchViewModel, private val intent: Intent, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleIntent(intent)
}
