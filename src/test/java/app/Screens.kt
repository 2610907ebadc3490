/*
 * Helpers shared by the Robolectric tests. appGraph reaches the component of the Application,
 * findWebView searches a view tree depth first, and settle alternates Compose idling with moving
 * the main looper's clock forward until a condition holds.
 */
package app

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import generated.GeneratedComponentManager
import home.AppComponent
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The object graph of the Application that Robolectric built. */
fun appGraph() = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager)
    .generatedComponent() as AppComponent

/** The WebView of the screen under view. */
fun findWebView(view: View): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
    else -> null
}

/** Runs the composition and the main looper, as time passes, until done holds (15 seconds at most). */
fun ComposeTestRule.settle(what: String, done: () -> Boolean) {
    // The deadline is wall-clock time, so slow test machines spend fewer rounds within the same 15
    // seconds.
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // done is checked before the deadline, so a condition that is already met never fails,
        // even on the last round.
        waitForIdle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "waited too long for $what" }
        // Advancing the paused looper by 50 ms makes delayed posts and timeouts come due, which
        // plain idling would never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
