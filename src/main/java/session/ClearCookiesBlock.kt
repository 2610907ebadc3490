/*
 * Used as a preferences edit block: removing SESSION when it is absent leaves the preferences
 * unchanged, and DEVICE is never touched.
 */
package session

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.SessionPreferences

/** Drops the stored session; the device's latest session stays for the next session request. */
class ClearCookiesBlock(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor.remove(SessionPreferences.SESSION)
    }
}
