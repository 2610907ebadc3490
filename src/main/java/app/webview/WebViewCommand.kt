package app.webview

import search.SearchSubmitInput

/**
 * What the host asks of the WebView (LoadEventHandler carries each out): LoadUrl, EvaluateJavascript,
 * OpenNativeSearchCommand, FocusInput (shows the keyboard), ClearHistory and ReloadPage.
 */
interface WebViewCommand {
    companion object {
        fun LoadUrl(url: String, additionalHeaders: Map<String, String> = emptyMap(), forceReload: Boolean = false):
            WebViewCommand = app.webview.LoadUrl(url, additionalHeaders, forceReload)

        fun OpenNativeSearchCommand(request: SearchSubmitInput): WebViewCommand =
            app.webview.OpenNativeSearchCommand(request)

        val ReloadPage: WebViewCommand get() = app.webview.ReloadPage
    }
}

/** Shows the keyboard for the focused field of the page (also named ShowKeyboard). */
object FocusInput : WebViewCommand

object ClearHistory : WebViewCommand

object ReloadPage : WebViewCommand
