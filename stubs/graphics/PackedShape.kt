// Adapter: graphics.PackedShape is androidx.compose.ui.graphics.Shape (compose-ui-graphics) whose outline Java creates
// from the packed size (graphics.PackedSize), where Shape's own createOutline takes the value class.
package graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape routing Compose's outline call to a packed-size overload.
 */
interface PackedShape : Shape {
    fun createOutline(size: Long, direction: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(PackedSize(size).value, layoutDirection, density)
}
