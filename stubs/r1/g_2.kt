// Adapter: r1.g_2 is the update block of androidx.datastore.preferences.core.edit (datastore-preferences): it copies the preferences, runs the transform on the copy and returns it.
package r1

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private fun editBlock(transform: Function2<*, *, *>): Function2<Any?, Any?, Any?> {
    val block: suspend (Preferences) -> Preferences = { preferences ->
        preferences.toMutablePreferences().also { l4.b_2.transformWith(transform, it) }
    }
    return block as Function2<Any?, Any?, Any?>
}

class g_2(transform: Function2<*, *, *>, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by editBlock(transform)
