/*
 * Load states are singletons compared by identity, and Initializing is where WebViewState starts.
 */
package app.webview2

/** How far the WebView has loaded its page (also named LoadState): Initializing, LoadingState(progress), Finished. */
abstract class ViewState

object Initializing : ViewState()

/** The page has finished loading (also named SearchRequested). */
object Finished : ViewState()
