/*
 * Handles a back press: when the navigator's observed canGoBack value is true the web view steps
 * back in its history, otherwise the supplied fallback action runs.
 */
package app.webview2;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Goes back in the web view history when possible, otherwise falls back to the given action.
public final class BackHandler implements Function0<Object> {
    public final WebViewNavigator pageState;
    public final WebView webView;
    public final Function0 fallbackBack;

    public BackHandler(WebViewNavigator pageState, WebView webView, Function0 fallbackBack) {
        this.pageState = pageState;
        this.webView = webView;
        this.fallbackBack = fallbackBack;
    }

    @Override
    public final Object invoke() {
        // If canGoBack is true but no web view is attached, the press is consumed with no action
        // and the fallback is not called either.
        if ((Boolean) pageState.canGoBack.getValue()) {
            if (webView != null) {
                webView.goBack();
            }
        } else {
            fallbackBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
