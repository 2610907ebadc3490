// Adapter: v.j0_2 is androidx.compose.foundation.gestures.ScrollableState (foundation).
package v

import androidx.compose.foundation.gestures.ScrollableState

interface j0_2 : ScrollableState
