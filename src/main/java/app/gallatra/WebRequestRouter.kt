/*
 * Applies one WebViewEvent to the controller. Page-finish and connection-error events update
 * webViewStatus, the session-clearing event clears cookies, and the other event kinds are ignored.
 */
package app.gallatra

import app.webview.AuthEvent
import app.webview.AuthRequest
import app.webview.BookmarkOpen
import app.webview.ConnectionError
import app.webview.EvaluateJavascript
import app.webview.Loading
import app.webview.NoConnection
import app.webview.OpenNativeSearchEvent
import app.webview.PageFinished
import app.webview.PageLoaded
import app.webview.WebViewEvent

internal class WebRequestRouter(
    private val request: WebViewEvent,
    private val controller: GallaTraController,
) {
    suspend operator fun invoke() {
        when (request) {
            is PageFinished -> {
                // Only a Loading status advances to PageLoaded, so a NoConnection status set by an
                // earlier ConnectionError is not overwritten when the page finishes.
                if (controller.webViewStatus.value == Loading) {
                    controller.webViewStatus.value = PageLoaded
                }
                // Only this exact URL string asks the page to focus its search box; a different
                // query or any extra trailing text does not match.
                if (request.url == "https://search.example/?focus=1") {
                    controller.webCommands.send(EvaluateJavascript("Android.focusSearchbox()"))
                }
            }

            is ConnectionError -> controller.webViewStatus.value =
                NoConnection(request.request, WebRequestCallback(request, controller))

            // The page's /logout: the session is cleared.
            AuthEvent.ClearSession -> controller.authRepository.clearCookies()

            // These are listed so the when over the event type stays exhaustive; none of them
            // changes anything here.
            AuthEvent.Resumed,
            is AuthRequest,
            AuthEvent.NoOp,
            is OpenNativeSearchEvent,
            is BookmarkOpen,
            -> Unit
        }
    }
}
