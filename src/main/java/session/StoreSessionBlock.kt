package session

import kotlin.coroutines.Continuation
import prefs.Closeables

/**
 * Keeps a new session, also as the device's latest session: the name=value part of its Set-Cookie header, as the
 * cookie store gives it back (SessionCookieManager.findSessionCookie).
 */
class StoreSessionBlock(cookieHeader: String, completion: Continuation<Unit>?) : suspend (r1.b_2) -> Unit {
    private val cookie = cookieHeader.substringBefore(';').trim()

    override suspend fun invoke(editor: r1.b_2) {
        editor.preferences[Closeables.SESSION] = cookie
        editor.preferences[Closeables.DEVICE] = cookie
    }
}
