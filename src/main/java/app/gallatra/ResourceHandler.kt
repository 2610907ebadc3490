/*
 * Dispatches one WebViewRequest by its subtype. File-picker results go straight to the web view
 * bridge, while action requests and new intents are first mapped and then submitted to the
 * controller.
 */
package app.gallatra

import app.webview.ActionRequest
import app.webview.FilePickerResult
import app.webview.OnNewIntent
import app.webview.WebViewRequest

internal class ResourceHandler(private val request: WebViewRequest, private val controller: GallaTraController) {
    suspend operator fun invoke() {
        when (request) {
            is FilePickerResult -> controller.webViewBridge.onFilePickerResult(request)
            is ActionRequest -> controller.submit(controller.requestMapper.map(request))
            is OnNewIntent -> controller.submit(controller.intentMapper.map(request.intent))
        }
    }
}
