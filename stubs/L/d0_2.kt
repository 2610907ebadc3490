// Adapter: L.d0_2 is androidx.compose.runtime.MutableState (compose-runtime); Of hands a real MutableState on.
package L

import androidx.compose.runtime.MutableState

interface d0_2 : k0_2 {
    class Of(@JvmField val state: MutableState<Any?>) : d0_2, MutableState<Any?> by state {
        override fun equals(other: Any?) = other is Of && other.state == state
        override fun hashCode() = state.hashCode()
    }
}
