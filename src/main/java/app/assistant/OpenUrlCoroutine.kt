package app.assistant

import app.navigation.OpenUrlCommand
import app.assistant.openUrl as navigateToUrl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The URL is passed through unchanged, with no encoding or validation here.
 */
internal suspend fun SearchViewModel.openUrl(url: String) {
    navigationDelegate.navigate(command = OpenUrlCommand(url))
}

/** The coroutine of SearchViewModel.openUrl (the member, which launches it): the openUrl above. */
class OpenUrlCoroutine(private val viewModel: SearchViewModel, private val url: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigateToUrl(url)
}
