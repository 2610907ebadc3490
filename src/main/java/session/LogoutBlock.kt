package session

import kotlin.coroutines.Continuation
import prefs.Closeables

/** Signing out forgets the stored session and the device's latest session. */
class LogoutBlock(arity: Int, completion: Continuation<Unit>?) : suspend (r1.b_2) -> Unit {
    override suspend fun invoke(editor: r1.b_2) {
        editor.preferences.remove(Closeables.SESSION)
        editor.preferences.remove(Closeables.DEVICE)
    }
}
