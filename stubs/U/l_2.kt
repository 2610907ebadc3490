// Adapter: U.l_2.a is androidx.compose.runtime.saveable's LocalSaveableStateRegistry (runtime-saveable); the
// registry it gives is read as a U.j_2.
package U

import L.W0_2
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object l_2 {
    @JvmField
    val a: W0_2 = object : W0_2(LocalSaveableStateRegistry) {
        override fun read(value: Any?): Any? =
            if (value is SaveableStateRegistry && value !is j_2) j_2.Of(value) else value
    }
}
