// Adapter: preferences.PreferencesDelegate is the property delegate of androidx.datastore.preferences.preferencesDataStore (datastore-preferences).
package preferences

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import datastore.DataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferencesDelegate(
    private val delegate: ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>>
) : ReadOnlyProperty<Context, DataStore> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore =
        DataStore.wrap(delegate.getValue(thisRef, property))
}
