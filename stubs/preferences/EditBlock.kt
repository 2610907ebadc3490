// Adapter: preferences.EditBlock is the update block of androidx.datastore.preferences.core.edit (datastore-preferences):
// it copies the preferences, runs the transform on the copy and returns it.
package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private fun editBlock(transform: Function2<*, *, *>): Function2<Any?, Any?, Any?> {
    val block: suspend (Preferences) -> Preferences = { preferences ->
        preferences.toMutablePreferences().also { (transform as suspend (MutablePreferences) -> Any?).invoke(it) }
    }
    return block as Function2<Any?, Any?, Any?>
}

/**
 * completion is ignored; the delegate is built from transform alone.
 */
class EditBlock(transform: Function2<*, *, *>, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by editBlock(transform)
