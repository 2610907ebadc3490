/*
 * Adds loadUrl to the web screen's navigator: it launches a LoadUrlTask in the navigator's own
 * scope, with no headers by default.
 */
package app.browser

import app.webview2.WebViewNavigator
import kotlinx.coroutines.launch
import webstate.LoadUrlTask

/** The web screen's navigator, under the name BrowserRetryCallback gives it. */
typealias BrowserController = WebViewNavigator

/** Loads url with the extra headers in the navigator's WebView. */
fun BrowserController.loadUrl(url: String, headers: Map<String, String> = emptyMap()) {
    scope.launch(block = LoadUrlTask(this, url, headers, null))
}
