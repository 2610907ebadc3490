// Adapter: t.A_2 holds the clip modifiers of androidx.compose.foundation.clipScrollableContainer (foundation):
// b horizontal, c vertical.
package t

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object A_2 {
    @JvmField
    val b: Modifier = Modifier.clipScrollableContainer(Orientation.Horizontal)

    @JvmField
    val c: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
