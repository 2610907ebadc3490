// Adapter: datastore.DataStore is androidx.datastore.core.DataStore<Preferences> (datastore-core); wrap hands a real store on as one.
package datastore

import androidx.datastore.preferences.core.Preferences

interface DataStore : androidx.datastore.core.DataStore<Preferences> {
    companion object {
        @JvmStatic
        fun wrap(store: androidx.datastore.core.DataStore<Preferences>): DataStore =
            store as? DataStore ?: object : DataStore, androidx.datastore.core.DataStore<Preferences> by store {}
    }
}
