/*
 * Drives the activity, filled with tokens from mintTokens, and inspects its WebView through
 * Robolectric's shadow: the last loaded URL, its extra headers and the last evaluated script.
 * Tests call the activity's webViewClient callbacks directly with PageRequest objects, because the
 * shadow WebView only records loads. start must run before the activity-based getters, since
 * controller is lateinit. until repeats Compose idling and looper draining up to 500 times.
 */
package app.gallatra

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.appGraph
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import prefs.SessionPreferences
import standin.StandInServer

/**
 * The private-token screen as the app builds it, against the stand-in server: the home page and token-path
 * requests carry a stored token, no token left shows the exhausted page, /logout signs out, a link no app opens is
 * dropped, an offline error shows the retry state and a shared document reaches the page's script.
 */
@RunWith(RobolectricTestRunner::class)
class GallaTraBrowsingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // Started once per class, before any activity sends a request.
            StandInServer.start()
        }
    }

    @get:Rule val rule = createEmptyComposeRule()
    /**
     * A getter, so each use reads the component of the current test's application.
     */
    private val graph get() = appGraph()
    private lateinit var controller: ActivityController<GallaTraExperienceActivity>
    private val activity get() = controller.get()
    private val client get() = activity.webViewClient
    /**
     * Searches the window again on every read and throws if no WebView is shown yet; tests read it
     * only after start has waited for one.
     */
    private val page get() = find(activity.window.decorView)!!

    /** A request of the page, as the WebView hands it to its client. */
    private class PageRequest(val url: String, val mainFrame: Boolean = true, val headers: Map<String, String> =
        mapOf("Accept" to "text/html")) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        /**
         * A gesture is claimed only for main-frame requests, so subresource requests look like
         * requests made by the page itself.
         */
        override fun hasGesture() = mainFrame
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun until(what: String, done: () -> Boolean) {
        // Each round idles Compose, checks done, then runs only the looper tasks already due, and
        // sleeps 10 ms; after 500 misses the wait fails, naming what.
        repeat(500) {
            rule.waitForIdle()
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun start(tokens: List<String>, intent: Intent? = null) {
        // The tokens are in the store before the activity is built, so its first page request can
        // already use one.
        graph.tokenStore.addTokens(tokens)
        // setup takes the activity through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(GallaTraExperienceActivity::class.java, intent).setup()
        until("the WebView") { find(activity.window.decorView) != null }
    }

    private fun startOnHomePage() {
        // Two tokens are minted; loading the home page spends one, as the authorization header of
        // the PrivateToken scheme checks.
        start(mintTokens(graph, 2))
        until("the home page") { shadowOf(page).lastLoadedUrl == "https://search.example/" }
        assertTrue(shadowOf(page).lastAdditionalHttpHeaders["authorization"]!!.startsWith("PrivateToken token=\""))
    }

    @Test
    fun tokenPathRequestGoesOutWithATokenAndComesBackAsThePage() {
        startOnHomePage()
        // With mainFrame false this is a subresource request, which the client fetches itself and
        // returns as the response body.
        val response = client.shouldInterceptRequest(page, PageRequest("https://search.example/search?q=pizza", false))
        val text = response!!.data.reader().readText()
        assertTrue(text, text.contains("q=pizza") && text.contains("Served against a private token."))
        // Two tokens were minted, the home page took one and this request the other, so none
        // remain.
        assertEquals(0, graph.tokenStore.tokenCount)
    }

    @Test
    fun withNoTokenLeftTheExhaustedPageLoads() {
        start(emptyList())
        page.loadUrl("https://search.example/")
        // With an empty store, the client answers a token-path request with null and loads the
        // exhausted page instead.
        assertNull(client.shouldInterceptRequest(page, PageRequest("https://search.example/images?q=cat", false)))
        until("the exhausted page") { shadowOf(page).lastLoadedUrl.endsWith("/exhausted.html") }
        // A link to a token page, followed with no token left, shows the same page.
        page.loadUrl("https://search.example/")
        // true means the client handled the link, so the WebView does not load it itself; headers
        // are empty, unlike a page request.
        assertTrue(client.shouldOverrideUrlLoading(page, PageRequest("https://search.example/news?q=cat", headers = emptyMap())))
        until("the exhausted page") { shadowOf(page).lastLoadedUrl.endsWith("/exhausted.html") }
    }

    @Test
    fun logoutSignsOut() {
        startOnHomePage()
        assertTrue(client.shouldOverrideUrlLoading(page, PageRequest("https://search.example/logout")))
        // Signing out finishes asynchronously, so the test waits for the site's cookie to go, then
        // expects no stored session token.
        until("the session to go") { CookieManager.getInstance().getCookie("https://search.example/") == null }
        assertNull(runBlocking { SessionPreferences.readStoredToken(graph.dataStore) })
    }

    @Test
    fun aLinkNoAppOpensIsDropped() {
        start(emptyList())
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the geo link finds no app.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(page, PageRequest("geo:0,0?q=cafe")))
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineErrorShowsTheRetryState() {
        startOnHomePage()
        val error = object : WebResourceError() {
            // Reported for a main-frame request, this error replaces the page with the offline
            // state.
            override fun getErrorCode() = -2
            override fun getDescription() = "host lookup"
        }
        client.onReceivedError(page, PageRequest("https://search.example/search?q=pizza"), error)
        rule.onNodeWithText("No connection.").assertExists()
        rule.onNodeWithText("Retry").performClick()
        // Retry must reload the same URL that failed, after which the offline message has to
        // disappear.
        until("the page again") { shadowOf(page).lastLoadedUrl == "https://search.example/search?q=pizza" }
        rule.onNodeWithText("No connection.").assertDoesNotExist()
    }

    @Test
    fun sharedDocumentReachesThePageScript() {
        // Sharing is how the activity is reached, so the share may be what starts it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val document = Uri.parse("content://documents.example/notes.pdf")
        // The shadow content resolver serves these bytes for the shared URI, giving the activity a
        // document to read.
        shadowOf(app.contentResolver).registerInputStream(document, ByteArrayInputStream("%PDF-1.4".toByteArray()))
        start(mintTokens(graph, 2), Intent(app, GallaTraExperienceActivity::class.java).setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_STREAM, document))
        until("the shared page") { shadowOf(page).lastLoadedUrl == "https://search.example/" }
        // The load callbacks are called by hand; the document script is awaited only after both
        // have run.
        client.onPageStarted(page, "https://search.example/", null)
        client.onPageFinished(page, "https://search.example/")
        until("the document script") { shadowOf(page).lastEvaluatedJavascript?.contains("handleDocumentFromAndroid") == true }
        val script = shadowOf(page).lastEvaluatedJavascript
        // The script must carry a URI from the app's own provider under cache, the file name and
        // the PDF type; the intent sets no type.
        assertTrue(script, script.contains("'content://com.lorrofen.search.provider/cache/") &&
            script.contains("'notes.pdf'") && script.contains("'application/pdf'"))
    }
}
