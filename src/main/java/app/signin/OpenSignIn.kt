package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the sign-in page; launched by the sign-in state's first button (StateUpdateTask kind 0). */
class OpenSignIn(private val viewModel: AuthViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openSignIn()
}
