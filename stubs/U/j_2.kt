// Adapter: U.j_2 is androidx.compose.runtime.saveable.SaveableStateRegistry (runtime-saveable); Of hands a real one on.
package U

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface j_2 : SaveableStateRegistry {
    class Of(@JvmField val registry: SaveableStateRegistry) : j_2, SaveableStateRegistry by registry {
        override fun equals(other: Any?) = other is Of && other.registry == registry
        override fun hashCode() = registry.hashCode()
    }
}
