// Adapter: l4.b_2.l is androidx.datastore.preferences.core.edit (datastore-preferences); the short member names hand on to the real ones.
package l4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object b_2 {
    /** edit(): the transform is the app's suspend lambda over the editor r1.b_2. */
    @JvmStatic
    suspend fun l(store: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        store.edit { preferences -> transformWith(transform, preferences) }

    /** edit() with a Kotlin suspend transform over the editor r1.b_2. */
    @JvmStatic
    @JvmName("editWith")
    suspend fun l(store: DataStore<Preferences>, transform: suspend (r1.b_2) -> Unit): Preferences =
        store.edit { preferences -> transform(r1.b_2(preferences)) }

    /** Runs the app's transform on the real preferences wrapped as r1.b_2. */
    @Suppress("UNCHECKED_CAST")
    suspend fun transformWith(transform: Function2<*, *, *>, preferences: MutablePreferences) {
        (transform as suspend (r1.b_2) -> Any?).invoke(r1.b_2(preferences))
    }

    /** i and j are okhttp3.Headers' name and value checks (okhttp), run through headersOf. */
    @JvmStatic
    fun i(name: String) {
        okhttp3.Headers.headersOf(name, "")
    }

    @JvmStatic
    fun j(value: String, name: String) {
        okhttp3.Headers.headersOf(name, value)
    }
}
