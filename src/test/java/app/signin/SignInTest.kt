package app.signin

import android.app.Application
import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.webview.Auth
import app.webview.OnNewIntent
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.Closeables
import standin.StandInServer

/**
 * J1: the start intent checks the session; with the stand-in server the home page loads with the session cookie the
 * server set, and with the server refusing the sign-in prompt shows, whose sign-in button loads the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    private val screen = WebScreenFixture()
    @get:Rule val rule = screen.rule

    @Test
    fun withoutStoredSessionTheHomePageLoadsWithTheServersCookie() {
        val viewModel = screen.viewModel()
        screen.show(viewModel)
        viewModel.processRequest(OnNewIntent(Intent(Intent.ACTION_MAIN)))
        screen.settle("the home page") { screen.lastLoadedUrl() == "https://search.example/" }

        val stored = runBlocking { Closeables.readStoredToken(screen.store) }!!
        assertTrue(stored, stored.substringBefore('=').endsWith("_session"))
        assertEquals(stored, CookieManager.getInstance().getCookie("https://search.example/"))
    }

    @Test
    fun whenTheServerRefusesTheSignInButtonLoadsTheSignInPage() {
        val refusing = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("Unavailable")
                .body("".toResponseBody()).build()
        }.build()
        val viewModel = screen.viewModel(refusing)
        screen.show(viewModel)
        viewModel.processRequest(OnNewIntent(Intent(Intent.ACTION_MAIN)))
        screen.settle("the sign-in prompt") { viewModel.getUiState().value is Auth }
        screen.rule.onNodeWithText("Try again").assertExists()

        screen.rule.onNodeWithText("Sign in").performClick()
        screen.settle("the sign-in page") { screen.lastLoadedUrl() == "https://search.example/signin" }
        screen.rule.onNodeWithText("Sign in").assertDoesNotExist()
    }
}
