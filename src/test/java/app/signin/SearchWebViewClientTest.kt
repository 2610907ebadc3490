/*
 * Exercises the SearchWebViewClient that HomeActivity installs on its web screen's WebView. The
 * client's callbacks are called directly with PageRequest objects instead of letting the WebView
 * navigate. The @Before step starts the activity, waits for the first page load so the WebView
 * exists, and checks that the activity's client is the one the WebView holds. Every call below
 * therefore reaches the real installed client. Results are read from shouldOverrideUrlLoading's
 * return value, the shadow activity's queue of started intents, the cookie store, toasts and the
 * main view model's UI state.
 */
package app.signin

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebView
import com.lorrofen.search.HomeActivity
import app.findWebView
import app.settle
import app.webview.NoConnection
import java.io.ByteArrayInputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The link rules of HomeActivity's SearchWebViewClient, on the WebView of its web screen: a site link stays,
 * /logout signs out, a custom-tab host, a sign-in provider, mailto, tel and another app's link leave the app,
 * content:// is served to the page, and a failed lookup of a site page shows the no-connection state.
 */
@RunWith(RobolectricTestRunner::class)
class SearchWebViewClientTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: HomeActivity
    private lateinit var client: SearchWebViewClient
    private lateinit var webView: WebView

    @Before
    fun start() {
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Waiting for a loaded URL, not just a WebView, means the client is attached and the home
        // page request has been made.
        compose.settle("the home page") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        webView = findWebView(activity.window.decorView)!!
        client = activity.webViewClient.value as SearchWebViewClient
        assertSame(client, shadowOf(webView).webViewClient)
    }

    /**
     * True means the client handled the link itself and the WebView must not load it; false lets
     * the WebView load it in place.
     */
    private fun open(url: String) = client.shouldOverrideUrlLoading(webView, PageRequest(url))

    /**
     * Each call takes one intent off the shadow's queue, so every check consumes the launch of the
     * link just opened and null means nothing was launched.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun siteLinksStayAndLogoutSignsOut() {
        // Both the main host and its translate subdomain stay inside the WebView.
        assertFalse(open("https://search.example/search?q=weather"))
        assertFalse(open("https://translate.search.example/"))
        assertNull(started())

        // The cookie before logout: a later cookie that is non-null and different shows a new
        // session was obtained, not merely that the old one was cleared.
        val session = CookieManager.getInstance().getCookie("https://search.example/")
        assertTrue(open("https://search.example/logout"))
        compose.settle("a new session") {
            CookieManager.getInstance().getCookie("https://search.example/").let { it != null && it != session }
        }
        assertNull(started())
    }

    @Test
    fun otherLinksLeaveTheApp() {
        // A help subdomain link opens in a custom tab, recognised by the session extra that
        // custom-tab intents carry.
        assertTrue(open("https://help.search.example/faq"))
        started()!!.let {
            assertEquals(Uri.parse("https://help.search.example/faq"), it.data)
            assertTrue(it.hasExtra("android.support.customtabs.extra.SESSION"))
        }
        // The sign-in provider's link leaves as a plain VIEW intent without that extra.
        assertTrue(open("https://accounts.google.com/o/oauth2/v2/auth?client_id=a"))
        started()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertFalse(it.hasExtra("android.support.customtabs.extra.SESSION"))
        }
        assertTrue(open("mailto:someone@example.org"))
        assertEquals(Intent.ACTION_SENDTO, started()!!.action)
        assertTrue(open("tel:+15550100"))
        assertEquals(Intent.ACTION_DIAL, started()!!.action)

        // Another site's link: the page says whether it opens in a new window (another app) or not (a custom tab).
        assertTrue(open("https://example.org/page"))
        // The client asks the page by script, with the link embedded as a JSON-quoted string, and
        // only the script's answer decides the launch: "true" starts a plain view of the link.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains(JSONObject.quote("https://example.org/page")))
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        started()!!.let {
            assertEquals(Uri.parse("https://example.org/page"), it.data)
            assertFalse(it.hasExtra("android.support.customtabs.extra.SESSION"))
        }
        // Answering the same callback again checks the other branch without opening the link a
        // second time: "false" gives a custom tab.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("false")
        assertTrue(started()!!.hasExtra("android.support.customtabs.extra.SESSION"))

        // With no app for mail or calls (a tablet), the link is dropped with a message.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(open("mailto:someone@example.org"))
        assertTrue(open("tel:+15550100"))
        // Only the latest toast is read, so this checks the tel link's message; the mailto link's
        // true return shows it was consumed as well.
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contentUrlsAreServedToThePage() {
        val uri = Uri.parse("content://media.example/images/1")
        // The shadow content resolver serves these three bytes for the URI, as a media provider
        // would.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val response = client.shouldInterceptRequest(webView, PageRequest(uri.toString()))!!
        // The response carries image/jpeg and exactly the registered bytes; a non-content URL
        // returns null, leaving the load to the WebView.
        assertEquals("image/jpeg", response.mimeType)
        assertEquals(listOf<Byte>(1, 2, 3), response.data.readBytes().toList())
        assertNull(client.shouldInterceptRequest(webView, PageRequest("https://search.example/")))
    }

    @Test
    fun aFailedLookupOfASitePageShowsNoConnection() {
        // Read once; value is checked after each batch of errors.
        val state = activity.mainViewModel.getUiState()
        // Two errors that must not change the state: the code that does on a site page, but here
        // on another host; and a different code on a site page.
        client.onReceivedError(webView, PageRequest("https://example.org/"), Failure(-2))
        client.onReceivedError(webView, PageRequest("https://search.example/search?q=a"), Failure(-6))
        // Running the main looper's queued tasks lets any state change from those errors land
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(NoConnection::class.java, state.value?.javaClass)

        // Only this pairing, code -2 on a site page, yields NoConnection.
        client.onReceivedError(webView, PageRequest("https://search.example/search?q=a"), Failure(-2))
        compose.settle("the no-connection state") { state.value is NoConnection }
    }

    /**
     * Supplies the error code the client reads; the description is fixed and never checked.
     */
    private class Failure(private val code: Int) : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "failed"
    }
}
