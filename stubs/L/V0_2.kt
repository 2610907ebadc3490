// Adapter: L.V0_2 is androidx.compose.runtime.State (compose-runtime); Of hands a real State on.
package L

import androidx.compose.runtime.State

interface V0_2 : State<Any?> {
    class Of(@JvmField val state: State<Any?>) : V0_2, State<Any?> by state {
        override fun equals(other: Any?) = other is Of && other.state == state
        override fun hashCode() = state.hashCode()
    }
}
