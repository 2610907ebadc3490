// Adapter: e0.H_2 gathers compose-ui-graphics values: a RectangleShape, B toArgb of a packed colour, E toPorterDuffMode
// of a blend mode given by its value.
package e0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object H_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun B(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode of the blend mode with this value; one PorterDuff cannot express is drawn as SRC_OVER. */
    @JvmStatic
    fun E(blendMode: Int): PorterDuff.Mode = listOf(
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN,
    ).getOrElse(blendMode) { PorterDuff.Mode.SRC_OVER }

    /** The BlendMode whose value is given: BlendMode's values are its constants in this order. */
    internal fun blendMode(value: Int): BlendMode = with(BlendMode) {
        listOf(
            Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
            Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
            Multiply, Hue, Saturation, Color, Luminosity,
        )[value]
    }
}
