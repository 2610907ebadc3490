package app.screens

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import app.findWebView
import app.settle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.assistant.NO_SERVER
import app.assistant.SearchViewModel
import app.assistant.clientTo
import com.lorrofen.search.HomeActivity
import kotlinx.coroutines.runBlocking
import navigation.NavigationDelegate
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SearchRepository
import standin.StandInServer

/** Native search and its search tools, on HomeActivity opened by the widget's text search. */
@RunWith(RobolectricTestRunner::class)
class QuickSearchScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: ComponentActivity
    /**
     * A getter, so each use looks the node up again in the current composition; it expects exactly
     * one node on screen to accept text input.
     */
    private val field get() = compose.onNode(hasSetTextAction())

    private fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        // setup() takes the activity through to resumed, so its content is composed before the
        // test looks for nodes.
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent.setAction("WIDGET_SEARCH_TEXT")).setup().get()
    }

    /**
     * Counts matching nodes instead of asserting, so it can be polled inside settle without
     * throwing while the text is still absent.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun webView(): WebView? = findWebView(activity.window.decorView)

    /**
     * Null both when no WebView is on screen and when it has not loaded anything yet.
     */
    private fun loadedUrl() = webView()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun typedQuerySuggestsAndTheSuggestionLoadsTheChosenTabsResults() {
        start()
        // The tab is picked before typing, so the suggestion opens the images results rather than
        // the default search.
        compose.onNodeWithText("Images").performClick()
        field.performTextInput("piz")
        compose.settle("the server's suggestions") { shows("pizza") }
        compose.onNodeWithText("pizza").performClick()
        compose.settle("the result page") { loadedUrl() == "https://search.example/images?q=pizza" }
    }

    @Test
    fun toolButtonsOpenTheirPages() {
        start()
        val pages = listOf(
            "Summarizer" to "https://search.example/summarizer/index.html",
            "Assistant" to "https://search.example/assistant",
            "History" to "https://search.example/history",
            "Home" to "https://search.example/",
        )
        // Each button is pressed from the search screen, and back must remove the WebView before
        // the next round, so a page left over from the previous button cannot satisfy the next
        // check.
        for ((button, page) in pages) {
            compose.onNodeWithText(button).performClick()
            compose.settle(button) { loadedUrl() == page }
            activity.onBackPressedDispatcher.onBackPressed()
            compose.settle("the search screen") { webView() == null }
        }
        // Tab leaves the search screen for the web screen, seen only as a WebView appearing.
        compose.onNodeWithText("Tab").performClick()
        compose.settle("the web screen") { webView() != null }
    }

    /**
     * Runs under the plain Application rather than the manifest's, so the view model and its
     * repository are built by hand below.
     */
    @Test
    @Config(application = Application::class)
    fun failingServerShowsTheErrorLine() {
        val offline = clientTo(NO_SERVER)
        // The expected text comes from the same repository call made directly against the offline
        // client, so the test does not depend on the wording of the network error.
        val failure = runBlocking { SearchRepository(ApplicationProvider.getApplicationContext(), offline).fetchAnswer("piz") }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = SearchViewModel(SearchRepository(activity, offline), NavigationDelegate(), null)
        activity.setContent { MaterialTheme { QuickSearchScreen(viewModel) {} } }
        field.performTextInput("piz")
        // Both !! fail the test at once if the direct call did not fail or its exception carries
        // no message.
        val message = failure.exceptionOrNull()!!.localizedMessage!!
        compose.settle("the error line") { shows(message) }
        compose.onNodeWithText(message).assertIsDisplayed()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before any activity is built, because the screens under test send their
            // requests to it.
            StandInServer.start()
        }
    }
}
