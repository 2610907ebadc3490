// Adapter: r1.e_2 is androidx.datastore.preferences.core.Preferences.Key (datastore-preferences), held in key.
package r1

import androidx.datastore.preferences.core.Preferences

class e_2(@JvmField val key: Preferences.Key<*>)
