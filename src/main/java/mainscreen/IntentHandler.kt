/*
 * A suspending block launched per intent: it holds the resolved target and only passes it to
 * handleAction, whose result becomes the block's result.
 */
package mainscreen

import com.lorrofen.search.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import launch.LaunchTarget

/** Carries out, on MainActivity's view model, where an intent to the activity leads (ShortcutHelper.resolveShortcut). */
class IntentHandler(private val activity: MainActivity, private val target: LaunchTarget, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.getViewModel().handleAction(target)
}
