/*
 * The header is cut once, at construction: "sid=abc; Path=/; HttpOnly" becomes "sid=abc", and a
 * header without ';' is kept whole but trimmed. Both keys get that value.
 */
package session

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.SessionPreferences

/**
 * Keeps a new session, also as the device's latest session: the name=value part of its Set-Cookie header, as the
 * cookie store gives it back (SessionCookieManager.findSessionCookie).
 */
class StoreSessionBlock(cookieHeader: String, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    private val cookie = cookieHeader.substringBefore(';').trim()

    override suspend fun invoke(editor: MutablePreferences) {
        editor[SessionPreferences.SESSION] = cookie
        editor[SessionPreferences.DEVICE] = cookie
    }
}
