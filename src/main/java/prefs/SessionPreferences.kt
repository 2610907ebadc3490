/*
 * Every read takes the first snapshot of the store's data, suspending until it is loaded, and
 * gives null when the key is absent; readStoredToken and readPreferredToken both read SESSION, and
 * readRequestToken reads DEVICE.
 */
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The session kept in the settings store: SESSION is the session cookie of the last session request (session.*Block
 * write and clear it), DEVICE the device's latest session, sent along with the next session request.
 */
object SessionPreferences {
    /**
     * Changing a key name makes values stored under the old name unreadable.
     */
    @JvmField val SESSION = stringPreferencesKey("session")
    @JvmField val DEVICE = stringPreferencesKey("device")

    suspend fun readStoredToken(store: DataStore<Preferences>): String? = store.data.first()[SESSION]

    /** The stored session, when the cookie store holds none. */
    suspend fun readPreferredToken(store: DataStore<Preferences>): String? = store.data.first()[SESSION]

    suspend fun readRequestToken(store: DataStore<Preferences>): String? = store.data.first()[DEVICE]
}
