/*
 * Runs as a coroutine body in the activity's scope: one UiEventCollector is built and every value
 * of combinedState is fed to it in emitted order, each handled to its end before the next is
 * taken.
 */
package home

import app.handlers.UiEventCollector
import app.webview.IntentEvent
import com.lorrofen.search.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * HomeActivity's start: for as long as the activity lives, what the web screen's view model asks for (the page's file
 * picker, voice search and voice assistant) is started by UiEventCollector with the activity's launchers.
 */
class InitCoroutine(private val activity: HomeActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets the collector be called directly as a suspending function of one event.
        @Suppress("UNCHECKED_CAST")
        val collector = UiEventCollector(activity, null) as suspend (IntentEvent) -> Unit
        activity.mainViewModel.combinedState.collect { collector(it) }
    }
}
