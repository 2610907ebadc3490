/*
 * Keeps a session cookie in step between the WebView cookie store and a preferences DataStore, and
 * creates one through authApi when neither holds it. Lookups try the cookie store, then
 * preferences, then the network. The clearing paths edit preferences before they wipe and flush
 * every cookie.
 */
package app.cookies

import android.webkit.CookieManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import prefs.SessionPreferences
import session.ClearCookiesBlock
import session.ClearSessionBlock
import session.LogoutBlock
import session.StoreSessionBlock

class SessionCookieManager(
    private val authApi: AuthApi,
    private val preferences: DataStore<Preferences>
) {
    /**
     * The stored token is copied into the cookie store first, so the cookie check just after
     * usually finds it. The preferred token and the network call are reached only when no session
     * cookie turns up.
     */
    suspend fun fetchSessionToken(): Result<String> {
        syncSessionFromPrefs()
        findSessionCookie()?.let { return Result.success(it) }
        SessionPreferences.readPreferredToken(preferences)?.let { stored ->
            storeCookie(stored)
            return Result.success(stored)
        }
        return requestSession()
    }

    suspend fun readCookieToken(): Result<String> {
        // The stored token is read even when a cookie is present.
        val cookie = findSessionCookie()
        val stored = SessionPreferences.readStoredToken(preferences)
        cookie?.let { return Result.success(it) }
        stored?.let { return Result.success(it) }
        return Result.failure(Exception("No cookie found"))
    }

    suspend fun clearCookies(): Unit {
        preferences.edit(
            ClearCookiesBlock(2, null)
        )
        // This removes cookies for every site, not only BASE_URL, and the flush that follows
        // persists the result.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    suspend fun logout(): Unit {
        preferences.edit(
            LogoutBlock(2, null)
        )
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    suspend fun syncSessionFromPrefs() {
        SessionPreferences.readStoredToken(preferences)?.let { storeCookie(it) }
    }

    suspend fun clearSessionIfPresent() {
        // Nothing is edited or removed when no session cookie exists; otherwise the found
        // name=value pair is passed to the preferences edit.
        val cookieString = findSessionCookie() ?: return
        preferences.edit(
            ClearSessionBlock(cookieString, null)
        )
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    suspend fun requestSession(): Result<String> = try {
        val token = SessionPreferences.readRequestToken(preferences)
        val response = authApi.createSession(
            minAndroid = "0.43",
            device = token,
            uuid = "00000000-0000-0000-0000-000000000000"
        )
        // Takes the first Set-Cookie header that starts with the session prefix and keeps it
        // whole, attributes included, for both stores.
        val cookieHeader = response.raw().headers.values("set-cookie")
            .firstOrNull { it.startsWith("kagi_session") }
        if (cookieHeader != null) {
            storeCookie(cookieHeader)
            preferences.edit(
                StoreSessionBlock(cookieHeader, null)
            )
            Result.success(cookieHeader)
        } else {
            Result.failure(Exception("No session cookie found"))
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    companion object {
        private const val BASE_URL = "https://search.example/"

        fun findSessionCookie(): String? {
            CookieManager.getInstance().flush()
            // getCookie joins pairs with "; ", so from a string of several pairs only the one
            // starting with the session prefix is returned, name included, not just its value.
            val cookies = CookieManager.getInstance().getCookie(BASE_URL) ?: return null
            return cookies.split("; ").find { it.startsWith("kagi_session") }
        }

        fun storeCookie(value: String) {
            // Flushing before and after the write pushes the cookie store to persistent storage
            // around the change.
            CookieManager.getInstance().flush()
            CookieManager.getInstance().setCookie(BASE_URL, value)
            CookieManager.getInstance().flush()
        }
    }
}
