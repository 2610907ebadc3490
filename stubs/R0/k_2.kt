// Adapter: R0.k_2 is androidx.compose.ui.unit.LayoutDirection (compose-ui-unit).
package R0

import androidx.compose.ui.unit.LayoutDirection

enum class k_2(@JvmField val direction: LayoutDirection) {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    companion object {
        @JvmStatic
        fun of(direction: LayoutDirection): k_2 = if (direction == LayoutDirection.Rtl) Rtl else Ltr
    }
}
