// Adapter: graphics.PackedColors holds compose-ui-graphics colour calls on packed values, where the library's own take
// a value class: GRAY is Color.Gray, toArgb, toPorterDuffMode of a blend mode given by its value, and
// blendModeColorFilter, the platform BlendModeColorFilter (API 29) for a colour and a blend mode value.
package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb

/**
 * Packed-colour forms of Compose graphics calls: a blend mode value indexes BlendMode's constants
 * in declaration order, and toPorterDuffMode maps each to its PorterDuff equivalent, falling back
 * to SRC_OVER.
 */
object PackedColors {
    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmStatic
    fun blendModeColorFilter(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), blendMode(blendMode)).asAndroidColorFilter()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** The PorterDuff mode of the blend mode with this value; one PorterDuff cannot express is drawn as SRC_OVER. */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = listOf(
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
