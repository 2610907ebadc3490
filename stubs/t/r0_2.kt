// Adapter: t.r0_2 is androidx.compose.foundation.OverscrollEffect (foundation); c is effectModifier.
package t

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
interface r0_2 : OverscrollEffect {
    fun c(): Modifier = effectModifier
}
