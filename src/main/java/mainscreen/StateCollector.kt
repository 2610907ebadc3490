/*
 * Every emission of the settings store, not only changes to the session key, passes the current
 * session to SessionCookieManager.storeCookie.
 */
package mainscreen

import app.cookies.SessionCookieManager
import com.lorrofen.search.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.SessionPreferences

/** For as long as MainActivity lives, the session kept in the settings store is the WebView's session cookie too. */
class StateCollector(private val activity: MainActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the session key is absent, e.g. after sign-out, nothing is handed to the cookie
        // manager for that emission.
        MainActivity.getDataStore2(activity, activity).data.collect { settings ->
            settings[SessionPreferences.SESSION]?.let { SessionCookieManager.storeCookie(it) }
        }
    }
}
