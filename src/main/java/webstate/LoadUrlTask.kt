/*
 * Gives navigator.request a call of loadUrl with url and headers on its WebView, as a coroutine
 * body over a CoroutineScope; invoke returns whatever request returns.
 */
package webstate

import app.webview2.WebViewNavigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the navigator's WebView to load url with the extra headers. */
class LoadUrlTask(
    private val navigator: WebViewNavigator,
    private val url: String,
    private val headers: Map<String, String>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigator.request { it.loadUrl(url, headers) }
}
