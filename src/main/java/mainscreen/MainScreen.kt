/*
 * Composes MainActivity's web screen inside the default Material theme.
 */
package mainscreen

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.search.ui.WebExperienceScreen
import app.webview2.WebViewNavigator
import com.lorrofen.search.MainActivity

/** MainActivity's screen: the web screen of its view model with its chrome client; back with no history closes it. */
@Composable
fun MainScreen(activity: MainActivity) {
    val scope = rememberCoroutineScope()
    // remember keeps one navigator, bound to the composition's coroutine scope, across
    // recompositions; without it each recomposition would make a new navigator.
    val navigator = remember { WebViewNavigator(scope) }
    MaterialTheme {
        WebExperienceScreen(activity.getViewModel(), { activity.finish() }, activity.webViewClient, navigator, true, {}, null)
    }
}
