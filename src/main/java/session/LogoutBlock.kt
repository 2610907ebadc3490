/*
 * Unlike the other clear blocks, it removes both keys in one edit, so readRequestToken then yields
 * null.
 */
package session

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.SessionPreferences

/** Signing out forgets the stored session and the device's latest session. */
class LogoutBlock(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor.remove(SessionPreferences.SESSION)
        editor.remove(SessionPreferences.DEVICE)
    }
}
