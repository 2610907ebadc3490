/*
 * Composables that place the screen's WebView. Content measures the space and passes it into
 * SizedContent's arguments. SizedContent points the clients at the shared WebViewState and
 * navigator, then embeds the WebView through AndroidView. Navigator requests and load-state
 * changes are handled only while a WebView exists.
 */
@file:JvmName("WebViewScreen")

package app.webview2

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler as SystemBackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import search.action.SearchWebChromeClient

/*
 * The WebView of a screen. Content sizes it to its constraints (BoxWithConstraintsContent); SizedContent hands the
 * state and navigator to the clients, creates the WebView (WebViewFactory), carries out the navigator's requests on
 * it and lets back go back in its history (BackHandler). Each keeps its restart group itself, with the restart
 * lambdas WebViewScreenContent and WebViewScreenSizedContent. These hold the arguments and call again with unknown
 * change flags: the bodies read the arguments from them, so that nothing depends on the flags of the first call.
 */

@Composable
@NonRestartableComposable
fun Content(
    state: WebViewState,
    modifier: Modifier,
    enabled: Boolean,
    navigator: WebViewNavigator,
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    client: AppWebViewClient,
    chromeClient: SearchWebChromeClient,
    factory: ((Context) -> WebView)?,
    onBack: () -> Unit,
) {
    val composer = currentComposer
    // The key must stay unique and unchanged, because the composer matches this group by it across
    // recompositions.
    composer.startRestartGroup(-1601526351)
    val call = WebViewScreenContent(
        state, modifier, enabled, navigator, onCreated, onDispose, client, chromeClient, factory, onBack, 0
    )
    val content = BoxWithConstraintsContent(
        call.state, call.enabled, call.pageState, call.topBar, call.bottomBar, call.webViewClient, call.webChromeClient,
        call.content, call.onBack
    )
    BoxWithConstraints(call.modifier) {
        content.invoke(this, currentComposer, 0)
    }
    // endRestartGroup gives null when the body read no state, so no scope is kept. Otherwise the
    // scope later re-runs call with a composer to recompose only this part.
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}

@Composable
@NonRestartableComposable
fun SizedContent(
    state: WebViewState,
    layoutParams: FrameLayout.LayoutParams,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    navigator: WebViewNavigator,
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    client: AppWebViewClient,
    chromeClient: SearchWebChromeClient,
    factory: ((Context) -> WebView)?,
    onBack: () -> Unit,
) {
    val composer = currentComposer
    composer.startRestartGroup(-1401853129)
    val call = WebViewScreenSizedContent(
        state, layoutParams, modifier, enabled, navigator, onCreated, onDispose, client, chromeClient, factory, onBack,
        0, 0
    )
    val webViewState = call.state
    val webView = webViewState.webView.value
    // Built on each composition from the current WebView, which is null until AndroidView's
    // factory has made one.
    val back = BackHandler(call.pageState, webView, call.onBack)
    // When call.enabled is false, the system back press is not intercepted here.
    SystemBackHandler(call.enabled) { back.invoke() }
    if (webView != null) {
        // Keyed on the WebView and the navigator. A new WebView or navigator cancels the old
        // collector and starts a new one, so requests always go to the current view.
        LaunchedEffect(webView, call.pageState) { call.pageState.handleRequests(webView) }
        LaunchedEffect(webView, webViewState) {
            // snapshotFlow emits the current load state first, then only values that differ from
            // the previous one.
            snapshotFlow { webViewState.loadingState.value }.collect(ViewStateCollector())
        }
    }
    // Set on every composition, before AndroidView can call the factory, so the clients already
    // hold this state and navigator when the WebView is created.
    call.webViewClient.state = webViewState
    call.webViewClient.navigator = call.pageState
    call.webChromeClient.state = webViewState as D_2
    AndroidView(
        factory = WebViewFactory(call.content, call.topBar, call.layoutParams, webViewState, call.webChromeClient,
            call.webViewClient) as (Context) -> WebView,
        modifier = call.modifier,
        onRelease = call.bottomBar as (WebView) -> Unit,
    )
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}
