// Adapter: layoutpolicies.Arrangements.spacedBy is androidx.compose.foundation.layout.Arrangement.spacedBy(space)
// (foundation-layout), space in dp.
package layoutpolicies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * spacedBy with the space in dp.
 */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
