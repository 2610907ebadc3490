/*
 * Shows a GallaTraViewModel from the app's factory in a bare ComponentActivity. For each case, it
 * sets the stored token count and the session's state value, then checks the texts, the Generate
 * tokens button and the shown count. Cases run in order on one screen and one store, so each case
 * adjusts the count left by the previous one.
 */
package app.gallatra

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewmodel.CreationExtras
import app.appGraph
import app.privatetoken.Generating
import app.privatetoken.HttpError
import app.privatetoken.Idle
import app.privatetoken.NoSession
import app.privatetoken.NoTokens
import app.privatetoken.TokenGenerationFailed
import app.privatetoken.TokenResult
import app.privatetoken.TokensArrived
import gallatra.ui.GallaTraScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The status rules: each status the session publishes, with the stored count, gives its texts and the button. */
@RunWith(RobolectricTestRunner::class)
class TokenStatusScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun show(viewModel: GallaTraViewModel) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            GallaTraScreens.GallaTraContent(viewModel, Modifier, currentComposer, 0)
        }
    }

    /**
     * stored is both the token count put in the store and the number the screen is expected to
     * show beside the button.
     */
    private class Case(
        val status: TokenResult, val stored: Int, val text: String, val button: Boolean, val message: String? = null,
    )

    @Test
    fun eachStatusShowsItsTextAndButton() {
        val graph = appGraph()
        val session = graph.tokenSession()
        show(graph.viewModelFactory(null).create(GallaTraViewModel::class.java, CreationExtras.Empty))
        /**
         * NoTokens offers the button only with nothing stored; TokensArrived offers it at 19 but
         * not at 20; every error case offers it with a message of its own.
         */
        val cases = listOf(
            Case(NoTokens, 0, "Initializing", true),
            Case(NoSession, 0, "Disabled", false),
            Case(NoTokens, 2, "Initializing", false),
            Case(Generating.INSTANCE, 2, "Generating new tokens", false),
            Case(Idle, 0, "Ready", false),
            Case(TokensArrived(), 19, "Ready", true),
            Case(Idle, 20, "Ready", false),
            Case(TokensArrived(), 20, "Ready", false),
            Case(TokenGenerationFailed(4), 0, "Error", true, "error code (4)"),
            Case(HttpError(401, "Unauthorized", null), 0, "Error", true, "Your session has expired"),
            Case(HttpError(403, "Forbidden", null), 0, "Error", true, "isn't available for your account type"),
            Case(HttpError(429, "Too Many Requests", null), 0, "Error", true, "Monthly token generation limit"),
            Case(HttpError(400, "Bad Request", null), 0, "Error", true, "if possible, with the steps to reproduce"),
        )
        for (case in cases) {
            val what = "${case.status} with ${case.stored} stored"
            // Tokens are taken until at most stored remain, then added up to it: from 19 to 20 one
            // token is added, and from 20 to 0 twenty are taken.
            while (graph.tokenStore.tokenCount > case.stored) graph.tokenStore.nextToken()
            // Each added token has three dot-separated parts, like the minted ones, made distinct
            // by the index.
            graph.tokenStore.addTokens(List(case.stored - graph.tokenStore.tokenCount) { "C.N$it.S" })
            // Setting the state value directly publishes the status the way the session would.
            session.state.value = case.status
            rule.onNodeWithText(case.text).assertExists(what)
            case.message?.let { rule.onNodeWithText(it, substring = true).assertExists(what) }
            val buttons = rule.onAllNodesWithText("Generate tokens").fetchSemanticsNodes().size
            assertEquals("button for $what", if (case.button) 1 else 0, buttons)
            // The count is expected exactly when the button is, so with no button no node may show
            // the stored number as its text.
            val counts = rule.onAllNodesWithText(case.stored.toString()).fetchSemanticsNodes().size
            assertEquals("count for $what", if (case.button) 1 else 0, counts)
        }
    }
}
