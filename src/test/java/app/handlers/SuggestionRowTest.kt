/*
 * Sets a SuggestionRow, built from a nav suggestion, as the content of a bare ComponentActivity,
 * then looks up its title and link text through the compose test rule.
 */
package app.handlers

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.lorrofen.search.data.search.model.AutocompleteSuggestion
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The suggestion row, composed through the real Compose runtime under the code's own names, shows its texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestionRowTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun rowShowsTitleAndText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Makes ComponentActivity resolvable in the package manager before Robolectric builds it;
        // nothing is added if it is already there.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val suggestion = AutocompleteSuggestion("example.com", "https://example.com/", null, "nav", "https://example.com/")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // SuggestionRow(2, suggestion) gives a composable function value, which is invoked
            // with the current composer and 0 for changed.
            SuggestionRow(2, suggestion).invoke(currentComposer, 0)
        }
        rule.onNodeWithText("example.com").assertExists()
        rule.onNodeWithText("https://example.com/").assertExists()
    }
}
