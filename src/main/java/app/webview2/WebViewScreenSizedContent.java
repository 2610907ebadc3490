/*
 * Restart lambda for the sized web view screen. It holds every argument of one
 * WebViewScreen.SizedContent call, including the frame layout params, and repeats that call with
 * whatever composer it is handed. The captured flag words are refreshed through the runtime on
 * each invocation rather than passed on raw.
 */
package app.webview2;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import search.action.SearchWebChromeClient;

// Recomposition entry that re-invokes the sized web view screen with the captured arguments.
public final class WebViewScreenSizedContent implements Function2<Object, Object, Object> {
    public final WebViewState state;
    public final FrameLayout.LayoutParams layoutParams;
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
     * Changed flags of the original call; each restart ORs in 1 to force recomposition.
     */
    public final int changed;
    /**
     * Second flag word, passed last to SizedContent after updateChangedFlags; the
     * constraints-driven call in the box content puts 0 in this slot.
     */
    public final int defaultFlags;

    public WebViewScreenSizedContent(WebViewState state, FrameLayout.LayoutParams layoutParams, Modifier modifier,
            boolean enabled, WebViewNavigator pageState, Function1 topBar, Function1 bottomBar,
            AppWebViewClient webViewClient, SearchWebChromeClient webChromeClient, Function1 content,
            Function0 onBack, int changed, int defaultFlags) {
        this.state = state;
        this.layoutParams = layoutParams;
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
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The incoming changedValue is ignored in favour of the captured flags.
        Composer composer = (Composer) composerValue;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The 0 between the two flag words is passed unchanged, matching the same position in the
        // box content's call.
        WebViewScreen.SizedContent(state, layoutParams, modifier, enabled, pageState, topBar, bottomBar,
                webViewClient, webChromeClient, content, onBack, composer, updatedChanged, 0, updatedDefaults);
        return Unit.INSTANCE;
    }
}
