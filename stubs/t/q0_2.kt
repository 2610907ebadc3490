// Adapter: t.q0_2.a is androidx.compose.foundation's LocalOverscrollConfiguration (foundation), read as a t.p0_2.
package t

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import runtime.ProvidableCompositionLocal

@OptIn(ExperimentalFoundationApi::class)
object q0_2 {
    @JvmField
    val a = ProvidableCompositionLocal(compositionLocalWithComputedDefaultOf { LocalOverscrollConfiguration.currentValue?.let { p0_2(it) } })
}
