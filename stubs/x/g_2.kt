// Adapter: x.g_2 is androidx.compose.foundation.layout.Arrangement.spacedBy(space) (foundation-layout), space in dp.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g_2(space: Float) : b_2(Arrangement.spacedBy(space.dp))
