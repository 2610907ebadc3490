// Adapter: extensions.LifecycleKtx is lifecycleScope (lifecycle-runtime), preferencesDataStore (datastore-preferences) and
// findViewTreeLifecycleOwner (lifecycle-runtime).
package extensions

import android.view.View
import androidx.datastore.preferences.preferencesDataStore as preferencesDataStoreDelegate
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import preferences.PreferencesDelegate

object LifecycleKtx {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** mask: the defaults of preferencesDataStore; bit 8 leaves out the scope. */
    @JvmStatic
    fun preferencesDataStore(name: String, scope: CoroutineScope, mask: Int): PreferencesDelegate =
        PreferencesDelegate(
            if (mask and 8 != 0) preferencesDataStoreDelegate(name) else preferencesDataStoreDelegate(name, scope = scope)
        )

    @JvmStatic
    fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
