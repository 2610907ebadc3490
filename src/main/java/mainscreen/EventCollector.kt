/*
 * The block lasts as long as combinedState keeps emitting; each value goes to
 * ActivityLauncher.launch in emitted order, one at a time.
 */
package mainscreen

import com.lorrofen.search.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * For as long as MainActivity lives, what its view model asks for (the page's file picker, voice search and voice
 * assistant) is started by the activity's launcher.
 */
class EventCollector(private val activity: MainActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().combinedState.collect { activity.launcher.launch(it) }
    }
}
