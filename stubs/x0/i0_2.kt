// Adapter: x0.i0_2.l is androidx.compose.ui.platform's LocalLayoutDirection (compose-ui), read as an LayoutDirection.
package x0

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import runtime.ProvidableCompositionLocal

object i0_2 {
    @JvmField
    val l = ProvidableCompositionLocal(compositionLocalWithComputedDefaultOf { LocalLayoutDirection.currentValue })
}
