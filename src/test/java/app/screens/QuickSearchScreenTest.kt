package app.screens

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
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
import java.time.Duration

/** J3 native search and J4 search tools, on HomeActivity opened by the widget's text search. */
@RunWith(RobolectricTestRunner::class)
class QuickSearchScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: ComponentActivity
    private val field get() = compose.onNode(hasSetTextAction())

    private fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent.setAction("WIDGET_SEARCH_TEXT")).setup().get()
    }

    /** Runs the main looper and the composition until done holds. */
    private fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            compose.waitForIdle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "waited too long for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun webView(view: View = activity.window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun loadedUrl() = webView()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun typedQuerySuggestsAndTheSuggestionLoadsTheChosenTabsResults() {
        start()
        compose.onNodeWithText("Images").performClick()
        field.performTextInput("piz")
        settle("the server's suggestions") { shows("pizza") }
        compose.onNodeWithText("pizza").performClick()
        settle("the result page") { loadedUrl() == "https://search.example/images?q=pizza" }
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
        for ((button, page) in pages) {
            compose.onNodeWithText(button).performClick()
            settle(button) { loadedUrl() == page }
            activity.onBackPressedDispatcher.onBackPressed()
            settle("the search screen") { webView() == null }
        }
        compose.onNodeWithText("Tab").performClick()
        settle("the web screen") { webView() != null }
    }

    @Test
    @Config(application = Application::class)
    fun failingServerShowsTheErrorLine() {
        val offline = clientTo(NO_SERVER)
        val failure = runBlocking { SearchRepository(ApplicationProvider.getApplicationContext(), offline).fetchAnswer("piz") }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = SearchViewModel(SearchRepository(activity, offline), NavigationDelegate(), null)
        activity.setContent { MaterialTheme { QuickSearchScreen(viewModel) {} } }
        field.performTextInput("piz")
        val message = failure.exceptionOrNull()!!.localizedMessage!!
        settle("the error line") { shows(message) }
        compose.onNodeWithText(message).assertIsDisplayed()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }
}
