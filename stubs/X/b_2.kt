// Adapter: X.b_2 is androidx.compose.ui.Alignment.Companion (compose-ui): o Top, p CenterVertically, r Start.
package X

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField
    val o = h_2(Alignment.Top)

    @JvmField
    val p = h_2(Alignment.CenterVertically)

    @JvmField
    val r: Alignment.Horizontal = Alignment.Start
}
