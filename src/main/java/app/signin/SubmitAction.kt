package app.signin

import app.webview.FileChooserRequested
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the page's file chooser request to the view model (FileChooserHandler, HomeActivity's variant). */
class SubmitAction(
    private val event: FileChooserRequested,
    private val viewModel: AuthViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitAction(event)
}
