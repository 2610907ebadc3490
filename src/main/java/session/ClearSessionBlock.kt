/*
 * Compares before removing: a stored "a=1" with cookie "a=1" is removed, a stored "a=2" stays, and
 * an absent session never equals the cookie, so nothing happens.
 */
package session

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.SessionPreferences

/** Drops the stored session when it is the given cookie (a newer one stays). */
class ClearSessionBlock(private val cookie: String, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        if (editor[SessionPreferences.SESSION] == cookie) {
            editor.remove(SessionPreferences.SESSION)
        }
    }
}
