/*
 * Replaces WebView.loadUrl with LoadedPage, which records the WebView in page and runs the
 * client's successful-load callbacks before the normal shadow load. Each test gets the token
 * session from the app graph and drives JsBridge by hand. A round goes: token_request script,
 * onTokenRequest, the request script's value callback, token_finalization script, then
 * onFinalizeTokenResult. page lives in the companion, so it holds the WebView of the latest load.
 */
package app.privatetoken

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.CreationExtras
import app.appGraph
import app.gallatra.GallaTraViewModel
import app.tokens.TokenStore
import gallatra.ui.GallaTraScreens
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import standin.StandInServer

/**
 * One round with the stand-in server: the generate button publishes Generating, the challenge and the token request
 * reach the server, the page's bridge calls are made as the page makes them (its JavaScript does not run under
 * Robolectric), the tokens are stored and the screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TokenRoundTest.LoadedPage::class])
class TokenRoundTest {
    /** The token page's WebView, whose loads finish (Robolectric then runs the WebViewClient's callbacks). */
    @Implements(WebView::class)
    class LoadedPage : ShadowWebView() {
        @RealObject lateinit var view: WebView

        @Implementation
        override fun loadUrl(url: String) {
            // Recorded before the callbacks, so tests can reach the WebView the session created.
            page = view
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url)
        }
    }

    companion object {
        var page: WebView? = null

        @JvmStatic @BeforeClass fun startServer() {
            StandInServer.start()
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private fun show(viewModel: GallaTraViewModel) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GallaTraScreens.GallaTraContent(viewModel, Modifier, currentComposer, 0)
        }
    }

    private val graph get() = appGraph()

    private fun viewModel() = graph.viewModelFactory(null).create(GallaTraViewModel::class.java, CreationExtras.Empty)

    private fun until(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun generateButtonRunsOneRound() {
        // Five tokens are stored before the screen shows, so it first shows 5.
        graph.tokenStore.addTokens(List(5) { "C.N$it.S" })
        show(viewModel())
        val session = graph.tokenSession()
        rule.waitForIdle()
        val page = page!!
        // The session must work with the very WebView whose load LoadedPage recorded.
        assertSame(page, session.webView)
        val bridge = shadowOf(page).getJavascriptInterface("androidInterface") as JsBridge

        // The page reports in (its ready call is named after its folder).
        JsBridge::class.java.methods.single { it.name.endsWith("Ready") }.invoke(bridge)
        rule.onNodeWithText("Ready").assertExists()
        rule.onNodeWithText("5").assertExists()

        rule.onNodeWithText("Generate tokens").performClick()
        // The click must start a round: the session evaluates a script naming token_request, and
        // Generating shows meanwhile.
        until("the request script") { shadowOf(page).lastEvaluatedJavascript?.contains("token_request") == true }
        rule.onNodeWithText("Generating new tokens").assertExists()
        // By then a session cookie of name=value form must be in hand.
        assertTrue(session.sessionCookie!!.contains("="))

        // The page's token_request: nonces for the stored challenge, handed to the bridge.
        val finalize = shadowOf(page).lastEvaluatedJavascriptCallback as FinalizeScriptCallback
        val challenge = Regex("challenge=([^,\\s\"]+)").find(finalize.header)!!.groupValues[1]
        val key = Regex("token-key=([^,\\s\"]+)").find(finalize.header)!!.groupValues[1]
        val random = SecureRandom()
        val nonces = List(TokenGenerationCoroutine.TOKEN_COUNT) {
            Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))
        }
        val request = JSONObject().put("challenge", challenge).put("token_key", key).put("nonces", JSONArray(nonces))
        // Afterwards session.token holds the server's JSON answer, with one signature per nonce.
        bridge.onTokenRequest("state", request.toString())
        val signatures = JSONObject(session.token!!).getJSONArray("signatures")
        assertEquals(nonces.size, signatures.length())

        // The request script's value runs the finalize script; the page's token_finalization answers the bridge.
        finalize.onReceiveValue("\"state\"")
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("token_finalization"))
        // Each token is challenge.nonce.signature, with nonces and signatures matched by index.
        val finalTokens = JSONArray(nonces.mapIndexed { i, nonce -> "$challenge.$nonce.${signatures.getString(i)}" })
        bridge.onFinalizeTokenResult(JSONObject().put("tokens", finalTokens).toString())

        rule.onNodeWithText("Ready").assertExists()
        // Five stored plus the round's TOKEN_COUNT tokens must show 15.
        rule.onNodeWithText("15").assertExists()
        // Kept for the next start of the app.
        assertEquals(15, TokenStore(graph.application).tokenCount)
    }

    @Test
    fun tokenRequestWithoutSessionShowsSessionExpired() {
        show(viewModel())
        rule.waitForIdle()
        val bridge = shadowOf(page!!).getJavascriptInterface("androidInterface") as JsBridge
        // A request with no session cookie must end in HttpError 401 and the expired-session
        // message.
        bridge.onTokenRequest("state", "{}")
        assertEquals(401, (graph.tokenSession().state.value as HttpError).code)
        rule.onNodeWithText("Your session has expired", substring = true).assertExists()
    }

    @Test
    fun theSessionIsFoundAfterOtherCookies() {
        val session = graph.tokenSession()
        val cookie = runBlocking { graph.sessionCookieManager.fetchSessionToken() }.getOrThrow().substringBefore(';')
        // The session pair comes after an unrelated cookie, and updateSessionCookie must still
        // pick out exactly that pair.
        session.updateSessionCookie("theme=dark; $cookie")
        assertEquals(cookie, session.sessionCookie)
    }

    @Test
    fun tokenPageIsServedFromTheAssets() {
        // Creating the session loads its page, which fills page through LoadedPage.
        graph.tokenSession()
        val page = page!!
        val client = shadowOf(page).webViewClient
        fun fetch(url: String) = client.shouldInterceptRequest(page, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val pageUrl = shadowOf(page).lastLoadedUrl
        // The page URL is answered from the app's assets as HTML containing token_finalization.
        val served = fetch(pageUrl)!!
        assertEquals("text/html", served.mimeType)
        assertTrue(served.data.reader().readText().contains("token_finalization"))
        // The same path over http is not intercepted, and neither is the assets path on the search
        // host.
        assertNull(fetch(pageUrl.replace("https:", "http:")))
        assertNull(fetch("https://search.example/assets/index.html"))
        // A missing file in the page's folder still gets a response, but one with no data.
        assertNull(fetch(pageUrl.replace("index.html", "missing.js"))!!.data)
    }
}
