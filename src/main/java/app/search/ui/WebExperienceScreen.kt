@file:JvmMultifileClass
@file:JvmName("SearchUiKt")

package app.search.ui

import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.webview.Auth
import app.webview.FinishedHandler
import app.webview.FocusContent
import app.webview.LoadEventHandler
import app.webview.NoConnection
import app.webview.StateSelector
import app.webview.ViewContent
import app.webview.WebViewHost
import app.webview.WebViewScreenContent
import app.webview2.AppWebViewClient
import app.webview2.D_2
import app.webview2.LoadingState
import app.webview2.WebViewError
import app.webview2.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import search.SearchSubmitInput
import search.SearchSubmitter
import search.action.SearchWebChromeClient
import app.webview2.Content as WebViewContainer

/** The WebViewClient of the web screen (HomeActivity's route provides its SearchWebViewClient). */
val LocalWebViewClient = staticCompositionLocalOf<AppWebViewClient?> { null }

/**
 * The web screen of a WebViewHost: the WebView with its load progress, and over it the sign-in prompt (Auth) or the
 * no-connection prompt. The host's commands are carried out on the WebView (LoadEventHandler), each finished page is
 * reported to it (FinishedHandler), and a query the page hands to native search goes to onOpenNativeSearch and to
 * submitter. Back goes back in the WebView's history while enabled, and to onClose when there is none.
 */
@Composable
@NonRestartableComposable
fun WebExperienceScreen(
    host: WebViewHost,
    onClose: () -> Unit,
    chromeClient: SearchWebChromeClient,
    navigator: WebViewNavigator,
    enabled: Boolean = true,
    onOpenNativeSearch: (SearchSubmitInput) -> Unit,
    submitter: SearchSubmitter?,
) {
    val composer = currentComposer
    composer.startRestartGroup(-1139052914)
    // The restart lambda holds the arguments and calls again with unknown change flags: the body reads them from it,
    // so that nothing in it depends on the flags of the first call.
    val call = WebViewScreenContent(host, onClose, chromeClient, navigator, enabled, onOpenNativeSearch, submitter, 0, 0)
    val screenHost = call.host
    val screenNavigator = call.navigator
    val context = LocalContext.current
    val state = remember { D_2() }
    val client = LocalWebViewClient.current ?: remember { AppWebViewClient() }
    val uiState by screenHost.uiState.collectAsState()
    val progress = remember(state) { StateSelector(state, 0) as () -> Float }
    val error by remember(state) { derivedStateOf(StateSelector(state, 1) as () -> WebViewError?) }
    val latest by rememberUpdatedState(call)
    LaunchedEffect(screenHost, state, screenNavigator) {
        val handle = LoadEventHandler(null, { input: SearchSubmitInput ->
            latest.onFocus.invoke(input)
            latest.searchSubmitter?.submit(input)
        }, context, screenHost, screenNavigator, state) as suspend (Any?) -> Unit
        screenHost.events.collect { handle(it) }
    }
    LaunchedEffect(state.loadingState.value, block = FinishedHandler(state, screenHost, null) as suspend CoroutineScope.() -> Unit)
    imeVisibilityEffect(call.enabled)
    Box(Modifier.fillMaxSize()) {
        WebViewContainer(state, Modifier.fillMaxSize(), call.enabled, screenNavigator, { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
        }, {}, client, call.webState, null, call.onRetry as () -> Unit)
        state.webView.value?.let { if (Build.VERSION.SDK_INT >= 30) imeInsetsEffect(it) else imeInsetsDensityEffect(it) }
        if (state.loadingState.value is LoadingState && error == null) {
            LinearProgressIndicator(progress, Modifier.fillMaxWidth())
        }
        when (val shown = uiState) {
            is Auth -> Prompt("Sign in to search.", "Sign in", { shown.onLogin.invoke() }, "Try again") {
                shown.onRetry.invoke()
            }
            is NoConnection -> Prompt("No connection.", "Retry", { shown.onRetry.invoke() }, null) {}
        }
    }
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}

/** A message over the page with a button and, when second is given, a second button. */
@Composable
private fun Prompt(message: String, first: String, onFirst: () -> Unit, second: String?, onSecond: () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, style = MaterialTheme.typography.titleMedium)
            Button(onFirst) { Text(first) }
            if (second != null) {
                TextButton(onSecond) { Text(second) }
            }
        }
    }
}

/** Hides the keyboard while the screen is not enabled. */
@Composable
@NonRestartableComposable
fun imeVisibilityEffect(enabled: Boolean) {
    val composer = currentComposer
    composer.startRestartGroup(1672354931)
    val call = FocusContent(0, enabled)
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(call.enabled) {
        if (!call.enabled) keyboard?.hide()
    }
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}

/** Keeps the page above the keyboard: the view's bottom padding follows the keyboard's height (the view's insets). */
@Composable
@NonRestartableComposable
fun imeInsetsEffect(view: View) {
    val composer = currentComposer
    composer.startRestartGroup(-1953390224)
    val call = ViewContent(view, 0, 1)
    DisposableEffect(call.view) {
        ViewCompat.setOnApplyWindowInsetsListener(call.view) { target, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, bottom)
            insets
        }
        onDispose { ViewCompat.setOnApplyWindowInsetsListener(call.view, null) }
    }
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}

/** As imeInsetsEffect, with the keyboard's height read from Compose's insets in the screen's density. */
@Composable
@NonRestartableComposable
fun imeInsetsDensityEffect(view: View) {
    val composer = currentComposer
    composer.startRestartGroup(-316017525)
    val call = ViewContent(view, 0, 0)
    val bottom = WindowInsets.ime.getBottom(LocalDensity.current)
    SideEffect {
        call.view.setPadding(call.view.paddingLeft, call.view.paddingTop, call.view.paddingRight, bottom)
    }
    composer.endRestartGroup()?.updateScope(call as (Composer, Int) -> Unit)
}
