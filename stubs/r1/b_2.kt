// Adapter: r1.b_2 is androidx.datastore.preferences.core.MutablePreferences (datastore-preferences), held in preferences; e is set.
package r1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class b_2(@JvmField val preferences: MutablePreferences) {
    @Suppress("UNCHECKED_CAST")
    fun e(key: e_2, value: Any?) {
        preferences[key.key as Preferences.Key<Any?>] = value
    }
}
