package app.gallatra

import app.webview.AuthEvent
import app.webview.AuthRequest
import app.webview.BookmarkOpen
import app.webview.CallbackEvent
import app.webview.ConnectionError
import app.webview.EvaluateJavascript
import app.webview.Loading
import app.webview.NoConnection
import app.webview.OpenNativeSearchEvent
import app.webview.PageFinished
import app.assistant.SearchUiState
import app.webview.WebViewEvent

internal class WebRequestRouter(
    private val request: WebViewEvent,
    private val controller: GallaTraController,
) {
    suspend operator fun invoke() {
        // A connection error stores a retry callback for the failed request in NoConnection.
        when (request) {
            is PageFinished -> {
                // Only replaces Loading, so a status such as NoConnection is kept.
                if (controller.webViewStatus.value == Loading) {
                    controller.webViewStatus.value = SearchUiState
                }
                // Needs an exact URL match; any other query skips focusing.
                if (request.url == "https://search.example/?focus=1") {
                    controller.webCommands.send(EvaluateJavascript("Android.focusSearchbox()"))
                }
            }

            is ConnectionError -> controller.webViewStatus.value =
                NoConnection(request = request.request, retry = WebRequestCallback(request, controller))

            // These events need no handling here.
            CallbackEvent,
            is AuthRequest,
            AuthEvent,
            OpenNativeSearchEvent,
            is BookmarkOpen,
            -> Unit
        }
    }
}
