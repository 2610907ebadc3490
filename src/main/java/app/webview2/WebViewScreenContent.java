/*
 * Restart lambda for the web view screen: it keeps every argument of one WebViewScreen.Content
 * call and, when invoked with a composer, calls Content again with the same values.
 */
package app.webview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import search.action.SearchWebChromeClient;

// Recomposition entry that re-invokes the web view screen with the captured arguments.
public final class WebViewScreenContent implements Function2<Object, Object, Object> {
    public final WebViewState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final WebViewNavigator pageState;
    public final Function1 topBar;
    public final Function1 bottomBar;
    public final AppWebViewClient webViewClient;
    public final SearchWebChromeClient webChromeClient;
    public final Function1 content;
    public final Function0 onBack;
    /**
     * Changed flags from the original call, reused on every restart.
     */
    public final int changed;

    public WebViewScreenContent(WebViewState state, Modifier modifier, boolean enabled, WebViewNavigator pageState,
            Function1 topBar, Function1 bottomBar, AppWebViewClient webViewClient,
            SearchWebChromeClient webChromeClient, Function1 content, Function0 onBack, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pageState = pageState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
        this.content = content;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The changedValue argument is ignored; only the captured flags matter.
        Composer composer = (Composer) composerValue;
        // OR-ing in 1 sets the lowest flag bit, which forces the body to recompose instead of
        // skipping, before the runtime's updateChangedFlags adjusts the flags; captured flags of 0
        // therefore go in as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        WebViewScreen.Content(state, modifier, enabled, pageState, topBar, bottomBar, webViewClient,
                webChromeClient, content, onBack, composer, updatedChanged);
        // Unit is returned because the lambda is called through Kotlin's Function2.
        return Unit.INSTANCE;
    }
}
