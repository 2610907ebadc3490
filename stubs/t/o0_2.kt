// Adapter: t.o0_2.h is androidx.compose.foundation.NoOpOverscrollEffect (foundation).
package t

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect

@OptIn(ExperimentalFoundationApi::class)
object o0_2 {
    @JvmField
    val h: r0_2 = object : r0_2, OverscrollEffect by OverscrollEffects.NO_OP {}
}
