package session

import kotlin.coroutines.Continuation
import prefs.Closeables

/** Drops the stored session; the device's latest session stays for the next session request. */
class ClearCookiesBlock(arity: Int, completion: Continuation<Unit>?) : suspend (r1.b_2) -> Unit {
    override suspend fun invoke(editor: r1.b_2) {
        editor.preferences.remove(Closeables.SESSION)
    }
}
