/*
 * Tests the web screen that WebScreenFixture composes in a plain activity. Requests and events go
 * straight into the view model. The fixture's settle polls either the view model's UI state or the
 * WebView's last loaded URL. The first test moves a failed request into the no-connection state
 * and back out through Retry. The second fakes the WebView's back history through its Robolectric
 * shadow and counts goBack calls and screen closes.
 */
package app.search.ui

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.signin.PageRequest
import app.signin.WebScreenFixture
import app.webview.ConnectionError
import app.webview.NoConnection
import app.webview.OnNewIntent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The web screen: the no-connection prompt and its retry, and back in the WebView's history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    /**
     * One fixture per test instance; its rule is exposed as this class's rule so JUnit runs it
     * around each test.
     */
    private val screen = WebScreenFixture()
    @get:Rule val rule = screen.rule

    @Test
    fun aConnectionErrorShowsNoConnectionAndRetryReloadsThePage() {
        val viewModel = screen.viewModel()
        screen.show(viewModel)
        // An ACTION_MAIN intent makes the view model load the home page, and the failure is only
        // sent after that load is seen.
        viewModel.processRequest(OnNewIntent(Intent(Intent.ACTION_MAIN)))
        screen.settle("the home page") { screen.lastLoadedUrl() == "https://search.example/" }

        val failed = PageRequest("https://search.example/search?q=weather")
        // Retry must reload exactly this failed request's URL, not the home page loaded before it.
        viewModel.send(ConnectionError(failed))
        screen.settle("the no-connection prompt") { viewModel.getUiState().value is NoConnection }
        screen.rule.onNodeWithText("No connection.").assertExists()

        screen.rule.onNodeWithText("Retry").performClick()
        screen.settle("the page again") { screen.lastLoadedUrl() == "https://search.example/search?q=weather" }
        screen.rule.onNodeWithText("No connection.").assertDoesNotExist()
    }

    @Test
    fun backGoesBackInTheWebViewsHistoryThenCloses() {
        screen.show(screen.viewModel())
        screen.settle("the WebView") { screen.webView() != null }
        val view = screen.webView()!!
        // Back is dispatched on the UI thread, where the screen's back handler is registered.
        val back = { screen.rule.runOnUiThread { screen.activity.onBackPressedDispatcher.onBackPressed() } }

        shadowOf(view).setCanGoBack(true)
        // Reporting a history update after changing canGoBack, then waiting for idle, gives the
        // screen the new history state before back is pressed.
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://search.example/search?q=a", false)
        screen.rule.waitForIdle()
        back()
        // With history, back goes back inside the WebView and the close callback is not called.
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertEquals(0, screen.closed)

        shadowOf(view).setCanGoBack(false)
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://search.example/", false)
        screen.rule.waitForIdle()
        back()
        // goBack stays at one: with no history left, back closes the screen instead.
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertEquals(1, screen.closed)
    }
}
