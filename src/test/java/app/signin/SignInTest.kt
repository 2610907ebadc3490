package app.signin

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.assistant.NO_SERVER
import com.lorrofen.search.HomeActivity
import generated.GeneratedComponentManager
import home.AppComponent
import java.time.Duration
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
import prefs.Closeables
import standin.StandInServer

/**
 * J1: HomeActivity starts through the manifest's Application, with its view models from the object graph, and checks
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
        System.setProperty(StandInServer.PROPERTY, StandInServer.baseUrl())
    }

    private fun start() {
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    private fun lastLoadedUrl(): String? = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            rule.waitForIdle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "waited too long for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun withoutStoredSessionTheHomePageLoadsWithTheServersCookie() {
        start()
        val graph = (activity.application as GeneratedComponentManager).generatedComponent() as AppComponent
        assertSame(graph.searchRepository, activity.searchViewModel.repository)
        assertSame(graph.navigationDelegate, activity.searchViewModel.navigationDelegate)
        settle("the home page") { lastLoadedUrl() == "https://search.example/" }

        val stored = runBlocking { Closeables.readStoredToken(graph.dataStore) }!!
        assertTrue(stored, stored.substringBefore('=').endsWith("_session"))
        assertEquals(stored, CookieManager.getInstance().getCookie("https://search.example/"))
    }

    @Test
    fun whenTheServerRefusesTheSignInButtonLoadsTheSignInPage() {
        System.setProperty(StandInServer.PROPERTY, NO_SERVER)
        start()
        settle("the sign-in prompt") { rule.onAllNodes(hasText("Sign in")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Try again").assertExists()

        rule.onNodeWithText("Sign in").performClick()
        settle("the sign-in page") { lastLoadedUrl() == "https://search.example/signin" }
        rule.onNodeWithText("Sign in").assertDoesNotExist()
    }
}
