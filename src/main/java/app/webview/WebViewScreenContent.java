package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import search.SearchSubmitter;
import app.search.ui.SearchUiKt;
import search.action.SearchWebChromeClient;
import app.webview2.WebViewNavigator;

/**
 * Re-invokes WebExperienceScreen with the arguments captured here. It passes its first argument
 * through and ignores the second.
 */
public final class WebViewScreenContent implements Function2 {
    public final WebViewHost host;
    public final Function0 onRetry;
    public final SearchWebChromeClient webState;
    public final WebViewNavigator navigator;
    public final boolean enabled;
    public final Function1 onFocus;
    public final SearchSubmitter searchSubmitter;
    public final int changedBits;
    public final int defaultBits;

    public WebViewScreenContent(WebViewHost webViewHost, Function0 function, SearchWebChromeClient searchWebChromeClient, WebViewNavigator webViewNavigator, boolean z, Function1 function1, SearchSubmitter searchSubmitter, int i, int i2) {
        this.host = webViewHost;
        this.onRetry = function;
        this.webState = searchWebChromeClient;
        this.navigator = webViewNavigator;
        this.enabled = z;
        this.onFocus = function1;
        this.searchSubmitter = searchSubmitter;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedBits is passed through updateChangedFlags with its lowest bit set, while defaultBits goes
        // through unchanged.
        SearchUiKt.WebExperienceScreen(this.host, this.onRetry, this.webState, this.navigator, this.enabled, this.onFocus, this.searchSubmitter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
