// Adapter: L.W0_2 is androidx.compose.runtime.ProvidableCompositionLocal (compose-runtime); a = provides.
package L

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

open class W0_2(local: ProvidableCompositionLocal<*>) : runtime.ProvidableCompositionLocal(local) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValue<*> = (local as ProvidableCompositionLocal<Any?>).provides(value)
}
