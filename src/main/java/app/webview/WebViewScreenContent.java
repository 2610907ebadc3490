/*
 * Composable lambda that captures every argument of WebExperienceScreen, so the screen can be
 * re-invoked with the same host, navigator, chrome client, callbacks and submitter.
 */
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

public final class WebViewScreenContent implements Function2 {
    public final WebViewHost host;
    /**
     * A no-argument function here, unlike LoadEventHandler's onRetry, which takes a search input.
     */
    public final Function0 onRetry;
    public final SearchWebChromeClient webState;
    public final WebViewNavigator navigator;
    public final boolean enabled;
    public final Function1 onFocus;
    public final SearchSubmitter searchSubmitter;
    /**
     * Holds the changed flags captured at creation. Each invoke recomputes from this value and
     * ignores its own changed argument.
     */
    public final int changedBits;
    public final int defaultBits;

    public WebViewScreenContent(WebViewHost host, Function0 onRetry, SearchWebChromeClient webState, WebViewNavigator navigator, boolean enabled, Function1 onFocus, SearchSubmitter searchSubmitter, int changedBits, int defaultBits) {
        this.host = host;
        this.onRetry = onRetry;
        this.webState = webState;
        this.navigator = navigator;
        this.enabled = enabled;
        this.onFocus = onFocus;
        this.searchSubmitter = searchSubmitter;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedBits is passed through updateChangedFlags with its lowest bit set, while defaultBits goes
        // through unchanged.
        SearchUiKt.WebExperienceScreen(this.host, this.onRetry, this.webState, this.navigator, this.enabled, this.onFocus, this.searchSubmitter, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
