// Adapter: graphics.PackedSize is androidx.compose.ui.geometry.Size (compose-ui-geometry) on its packed value (width in
// the high 32 bits, height in the low 32), which Java reads where Size's own members take the value class: value is
// the packed size, width and height read a packed value, rect is Rect(offset, size) from packed values.
package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Width float bits high, height low; rect offsets a packed size by a packed offset.
 */
class PackedSize(size: Size) {
    @JvmField
    val value: Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        @JvmStatic
        fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun rect(offset: Long, size: Long): Rect {
            val left = width(offset)
            val top = height(offset)
            return Rect(left, top, left + width(size), top + height(size))
        }
    }
}
