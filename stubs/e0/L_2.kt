// Adapter: e0.L_2 is androidx.compose.ui.graphics.Shape (compose-ui-graphics); h is createOutline on the packed size.
package e0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface L_2 : Shape {
    fun h(size: Long, direction: R0.k_2, density: R0.b_2): F_2

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        h(d0.f_2(size).a, R0.k_2.of(layoutDirection), R0.b_2(density)).outline
}
