package app.webview

import android.webkit.WebResourceRequest
import app.signin.StateUpdateTask

/**
 * What the web screen shows over the page (also named UiEvent and WebViewStatus): Idle (LoadingState), PageLoaded,
 * Auth (the sign-in prompt) and NoConnection.
 */
interface AuthState {
    companion object {
        val Idle: AuthState get() = LoadingState
        val PageLoaded: AuthState get() = app.webview.PageLoaded

        /** The sign-in prompt: its buttons open the sign-in page and check the session again. */
        fun Auth(onLogin: StateUpdateTask, onRetry: StateUpdateTask): AuthState = app.webview.Auth(onLogin, onRetry)

        fun NoConnection(request: WebResourceRequest?, onRetry: () -> Unit): AuthState =
            app.webview.NoConnection(request, onRetry)
    }
}

/** Nothing shown over the page yet (also named Idle and Loading). */
object LoadingState : AuthState

object PageLoaded : AuthState

typealias WebViewStatus = AuthState

typealias Loading = LoadingState
