// Adapter: shape.RoundedCornerShapes.rounded is androidx.compose.foundation.shape.RoundedCornerShape(dp) (foundation).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
