// Adapter: x.b_2 is androidx.compose.foundation.layout.Arrangement.Horizontal (foundation-layout), wrapping a real one.
package x

import androidx.compose.foundation.layout.Arrangement

open class b_2(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    override fun equals(other: Any?) = other is b_2 && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
}
