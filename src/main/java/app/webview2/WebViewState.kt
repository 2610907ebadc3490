/*
 * Compose state holders that the WebView clients write and the screen reads. Every field except
 * savedState is observable, so a write recomposes whatever reads it.
 */
package app.webview2

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf

/**
 * What the screen knows of its WebView: the view, its page's URL, title and icon, the load state and the last error.
 * The clients write it (AppWebViewClient, SearchWebChromeClient).
 */
open class WebViewState {
    @JvmField var savedState: Bundle? = null
    /**
     * Null until the screen's WebView is created; SizedContent runs requests only while this is
     * set.
     */
    @JvmField val webView = mutableStateOf<WebView?>(null)
    @JvmField val loadingState = mutableStateOf<ViewState>(Initializing)
    @JvmField val url = mutableStateOf<String?>(null)
    @JvmField val errorState = mutableStateOf<WebViewError?>(null)
    @JvmField val title = mutableStateOf<String?>(null)
    @JvmField val icon = mutableStateOf<Bitmap?>(null)
}

/** The web state under the names SearchWebChromeClient reads: c is the load state, d the title, e the icon. */
class D_2 : WebViewState() {
    /**
     * These are the same state objects as in WebViewState, not copies, so a write under either
     * name is seen under both.
     */
    @JvmField val c = loadingState
    @JvmField val d = title
    @JvmField val e = icon
}
