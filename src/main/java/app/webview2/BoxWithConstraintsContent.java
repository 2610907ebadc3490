/*
 * Content lambda for a constraints-aware box. It reads the box's packed constraints and picks the
 * web view's layout params from them, then hands every captured argument on to
 * WebViewScreen.SizedContent, unless Compose lets it skip the body.
 */
package app.webview2;

import layoutpolicies.PackedConstraints;

import android.widget.FrameLayout;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import search.action.SearchWebChromeClient;

// Sizes the web view to match bounded constraints and wrap its content otherwise.
public final class BoxWithConstraintsContent implements Function3<Object, Object, Object, Object> {
    public final WebViewState state;
    public final boolean enabled;
    public final WebViewNavigator pageState;
    public final Function1 topBar;
    public final Function1 bottomBar;
    public final AppWebViewClient webViewClient;
    public final SearchWebChromeClient webChromeClient;
    public final Function1 content;
    public final Function0 onBack;

    public BoxWithConstraintsContent(WebViewState state, boolean enabled, WebViewNavigator pageState,
            Function1 topBar, Function1 bottomBar, AppWebViewClient webViewClient,
            SearchWebChromeClient webChromeClient, Function1 content, Function0 onBack) {
        this.state = state;
        this.enabled = enabled;
        this.pageState = pageState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
        this.content = content;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int flags = changed;
        // When neither bit of mask 6 is set, the caller gave no verdict on the scope, so the
        // composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(scope) ? 4 : 2);
        }
        // Skip when nothing relevant changed since the last composition.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            // Reached, for example, with changed 16 and an unchanged scope: flags become 18, and
            // 18 & 0x13 is 18. With changed 0 the flags become 2, 2 & 0x13 is 2, and the body
            // always recomposes.
            composer.skipToGroupEnd();
        } else {
            long constraints = PackedConstraints.of(scope);
            // Each axis is decided on its own, so a fixed width with a non-fixed height yields
            // MATCH_PARENT by WRAP_CONTENT.
            int width = PackedConstraints.hasFixedWidth(constraints) ? FrameLayout.LayoutParams.MATCH_PARENT
                    : FrameLayout.LayoutParams.WRAP_CONTENT;
            int height = PackedConstraints.hasFixedHeight(constraints) ? FrameLayout.LayoutParams.MATCH_PARENT
                    : FrameLayout.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            // Modifier.Companion is the empty modifier, so the sized screen gets no extra modifier
            // from this call.
            WebViewScreen.SizedContent(state, params, Modifier.Companion, enabled, pageState, topBar, bottomBar,
                    webViewClient, webChromeClient, content, onBack, composer, 384, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
