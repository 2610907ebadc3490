// Adapter: x0.i0_2.l is androidx.compose.ui.platform's LocalLayoutDirection (compose-ui), read as an R0.k_2.
package x0

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalLayoutDirection
import runtime.ProvidableCompositionLocal

object i0_2 {
    @JvmField
    val l = ProvidableCompositionLocal(compositionLocalWithComputedDefaultOf { R0.k_2.of(LocalLayoutDirection.currentValue) })
}
