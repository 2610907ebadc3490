// Adapter: x.H_2 is androidx.compose.foundation.layout.PaddingValues (foundation-layout), wrapping a real one.
package x

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class H_2(@JvmField val values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = other is H_2 && other.values == values

    override fun hashCode(): Int = values.hashCode()

    companion object {
        @JvmStatic
        fun wrap(values: PaddingValues): H_2 = values as? H_2 ?: H_2(values)
    }
}
