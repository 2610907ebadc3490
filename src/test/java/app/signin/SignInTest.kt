package app.signin

import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.assistant.NO_SERVER
import app.findWebView
import app.settle
import com.lorrofen.search.HomeActivity
import generated.GeneratedComponentManager
import home.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SessionPreferences
import standin.StandInServer

/**
 * HomeActivity starts through the manifest's Application, with its view models from the object graph, and checks
 * the session: with the stand-in server the home page loads with the session cookie the server set; with the server
 * refusing, the sign-in prompt shows and its sign-in button loads the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var activity: HomeActivity

    @After
    fun serverBack() {
        // Runs even after a failing test, so a refused address never leaks into the next test's
        // object graph.
        System.setProperty(StandInServer.PROPERTY, StandInServer.baseUrl())
    }

    private fun start() {
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    private fun lastLoadedUrl(): String? = findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun withoutStoredSessionTheHomePageLoadsWithTheServersCookie() {
        start()
        // The application exposes the generated component, and the view model's repository and
        // navigation delegate must be the very instances the graph holds.
        val graph = (activity.application as GeneratedComponentManager).generatedComponent() as AppComponent
        assertSame(graph.searchRepository, activity.searchViewModel.repository)
        assertSame(graph.navigationDelegate, activity.searchViewModel.navigationDelegate)
        rule.settle("the home page") { lastLoadedUrl() == "https://search.example/" }

        // The token saved in the data store must be a cookie string named *_session, and the
        // cookie manager must hold exactly that string for the site, so the stored and live
        // sessions agree.
        val stored = runBlocking { SessionPreferences.readStoredToken(graph.dataStore) }!!
        assertTrue(stored, stored.substringBefore('=').endsWith("_session"))
        assertEquals(stored, CookieManager.getInstance().getCookie("https://search.example/"))
    }

    @Test
    fun whenTheServerRefusesTheSignInButtonLoadsTheSignInPage() {
        // Set before start() so the activity is built against the refused address.
        System.setProperty(StandInServer.PROPERTY, NO_SERVER)
        start()
        // Polls with onAllNodes because onNodeWithText would throw while the prompt has not
        // appeared yet.
        rule.settle("the sign-in prompt") { rule.onAllNodes(hasText("Sign in")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Try again").assertExists()

        rule.onNodeWithText("Sign in").performClick()
        rule.settle("the sign-in page") { lastLoadedUrl() == "https://search.example/signin" }
        // Once the sign-in page loads, the prompt is gone from the composition.
        rule.onNodeWithText("Sign in").assertDoesNotExist()
    }
}
