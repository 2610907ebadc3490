// Adapter: X.h_2 is androidx.compose.ui.Alignment.Vertical (compose-ui), wrapping a real one.
package X

import androidx.compose.ui.Alignment

class h_2(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?) = other is h_2 && other.alignment == alignment
    override fun hashCode() = alignment.hashCode()
}
