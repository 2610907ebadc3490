// Adapter: material.SurfaceKt.Surface is androidx.compose.material3.Surface (material3).
@file:JvmName("SurfaceKt")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Forwards to material3 Surface, casting the Java content function to a composable lambda.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: Function2<Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Surface(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
        content as @Composable () -> Unit,
    )
}
