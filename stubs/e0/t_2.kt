// Adapter: e0.t_2 is androidx.compose.ui.graphics.Color.Companion (compose-ui-graphics), colours packed: c Gray.
package e0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField
    val c: Long = Color.Gray.value.toLong()
}
