// Adapter: x.j_2 is androidx.compose.foundation.layout.Arrangement (foundation-layout): a Start, e Center.
package x

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField
    val a = b_2(Arrangement.Start)

    @JvmField
    val e = b_2(Arrangement.Center)
}
