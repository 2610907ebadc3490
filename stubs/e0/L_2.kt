// Adapter: e0.L_2 is Shape (compose-ui-graphics); h is createOutline on the packed size.
package e0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface L_2 : Shape {
    fun h(size: Long, direction: LayoutDirection, density: Density): F_2

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        h(d0.f_2(size).a, layoutDirection, density).outline
}
