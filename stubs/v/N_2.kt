// Adapter: v.N_2 is androidx.compose.foundation.gestures.Orientation (foundation).
package v

import androidx.compose.foundation.gestures.Orientation

enum class N_2(@JvmField val orientation: Orientation) {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal),
}
