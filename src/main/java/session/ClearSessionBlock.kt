package session

import kotlin.coroutines.Continuation
import prefs.Closeables

/** Drops the stored session when it is the given cookie (a newer one stays). */
class ClearSessionBlock(private val cookie: String, completion: Continuation<Unit>?) : suspend (r1.b_2) -> Unit {
    override suspend fun invoke(editor: r1.b_2) {
        if (editor.preferences[Closeables.SESSION] == cookie) {
            editor.preferences.remove(Closeables.SESSION)
        }
    }
}
