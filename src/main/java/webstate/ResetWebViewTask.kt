/*
 * Gives navigator.request a call of stopLoading on its WebView, as a coroutine body over a
 * CoroutineScope; invoke returns whatever request returns.
 */
package webstate

import app.webview2.WebViewNavigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stops what the navigator's WebView is loading, before it loads another page. */
class ResetWebViewTask(private val navigator: WebViewNavigator, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigator.request { it.stopLoading() }
}
