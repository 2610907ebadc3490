package app.gallatra

import app.webview.WebViewAction

internal class EventForwarder(private val event: WebViewAction, private val controller: GallaTraController) {
    /**
     * Forwards the action unchanged to the web view bridge.
     */
    suspend operator fun invoke() = controller.webViewBridge.handle(event)
}
