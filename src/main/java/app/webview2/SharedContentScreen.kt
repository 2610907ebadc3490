/*
 * Two composables build SharedContentActivity's screen. SharedContent themes a Scaffold and hands
 * its padding on to ScaffoldContent, which leads to SharedWebScreen. SharedWebScreen remembers one
 * navigator and provides the activity's WebViewClient to everything under WebExperienceScreen.
 */
package app.webview2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.search.ui.LocalWebViewClient
import app.search.ui.WebExperienceScreen
import app.search.ui2.ScaffoldContent
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity

/** SharedContentActivity's screen (ActivityContent): a Scaffold whose content is ScaffoldContent variant 1. */
@Composable
fun SharedContent(activity: SharedContentActivity) {
    MaterialTheme {
        Scaffold { padding -> ScaffoldContent(1, activity).invoke(padding, currentComposer, 0) }
    }
}

/**
 * The web screen of the activity's view model with its WebViewClient and chrome client (SearchBarContent); back with
 * no history left closes the activity.
 */
@Composable
fun SharedWebScreen(activity: SharedContentActivity) {
    // The cast requires the activity to be a GallaTraExperienceActivity; any other
    // SharedContentActivity throws ClassCastException here.
    val screen = activity as GallaTraExperienceActivity
    val scope = rememberCoroutineScope()
    // Remembered, so one navigator and its queued requests last while this composable stays in the
    // composition; its scope is cancelled when the composable leaves.
    val navigator = remember { WebViewNavigator(scope) }
    CompositionLocalProvider(LocalWebViewClient provides screen.webViewClient) {
        WebExperienceScreen(screen.viewModel, { screen.finish() }, screen.webChromeClient, navigator, true, {}, null)
    }
}
