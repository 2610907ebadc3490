// Adapter: app.startup.h_2 is androidx.datastore.core.DataStore<Preferences> (datastore-core).
package app.startup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias h_2 = DataStore<Preferences>
