// Adapter: l4.a_2.o is androidx.datastore.preferences.core.stringPreferencesKey (datastore-preferences).
package l4

import androidx.datastore.preferences.core.stringPreferencesKey

object a_2 {
    @JvmStatic
    fun o(name: String): r1.e_2 = r1.e_2(stringPreferencesKey(name))
}
