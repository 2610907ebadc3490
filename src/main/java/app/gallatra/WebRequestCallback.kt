/*
 * No-argument callbacks that bind their inputs when built, so UI code can hand them over as click
 * handlers. Both retry callbacks that take a ConnectionError reload the failed request's URL with
 * its headers. When the error carries no request, they load the search start page instead.
 * RetryCallback forwards the request to the WebViewHost rather than loading it.
 */
package app.gallatra

import androidx.compose.runtime.State
import app.assistant.AssistantAction
import app.assistant.SearchClicked
import app.assistant.SearchUiState
import app.assistant.SearchViewModel
import app.browser.BrowserController
import app.browser.loadUrl
import app.webview.RetryClicked
import app.webview.ConnectionError
import app.webview.NoConnection
import app.webview.WebViewHost
import app.webview.WebViewStatus

internal class WebRequestCallback(
    private val triggerRef: ConnectionError,
    private val controller: GallaTraController,
) : () -> Unit {
    override fun invoke() {
        triggerRef.request?.let { r ->
            controller.loadUrl(r.url.toString(), r.requestHeaders)
        } ?: controller.loadUrl("https://search.example/", null)
    }
}

internal class SearchClickCallback(
    private val viewModel: SearchViewModel,
    private val panelState: State<SearchUiState>,
) : () -> Unit {
    override fun invoke() {
        // Reads the query when clicked, so the search uses the panel's current text rather than
        // the text present when the callback was built.
        viewModel.onAction(SearchClicked(panelState.value.query))
    }
}

internal class ActionCallback(
    private val onAction: (AssistantAction) -> Unit,
    private val action: AssistantAction,
) : () -> Unit {
    override fun invoke() {
        onAction(action)
    }
}

internal class RetryCallback(
    private val status: State<WebViewStatus?>,
    private val host: WebViewHost,
) : () -> Unit {
    override fun invoke() {
        // Expects the status to hold NoConnection when invoked; a NoConnection without a request
        // makes the retry do nothing.
        val request = (status.value as NoConnection).request
        if (request != null) {
            host.send(RetryClicked(request))
        }
    }
}

internal class BrowserRetryCallback(
    private val triggerRef: ConnectionError,
    private val browser: BrowserController,
) : () -> Unit {
    override fun invoke() {
        triggerRef.request?.let { r ->
            browser.loadUrl(r.url.toString(), r.requestHeaders)
        } ?: browser.loadUrl("https://search.example/")
    }
}
