/*
 * Requests wait in an unbounded channel until handleRequests runs them on the WebView, one at a
 * time and in the order they were sent.
 */
package app.webview2

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigation of the screen's WebView (also named webstate.WebViewModel, webstate.WebViewNavigator, u3.SearchState):
 * requests are queued on scope (webstate.LoadUrlTask, ResetWebViewTask) and carried out on the WebView once the
 * screen has one.
 */
class WebViewNavigator(@JvmField val scope: CoroutineScope) {
    @JvmField val canGoBack = mutableStateOf(false)
    /**
     * Because the channel is unbounded, send never suspends, and requests made before a WebView
     * exists are kept.
     */
    private val requests = Channel<(WebView) -> Unit>(Channel.UNLIMITED)

    suspend fun request(action: (WebView) -> Unit) = requests.send(action)

    /**
     * This never returns on its own; it ends only when the calling coroutine is cancelled.
     */
    suspend fun handleRequests(webView: WebView) = requests.receiveAsFlow().collect { it(webView) }
}
