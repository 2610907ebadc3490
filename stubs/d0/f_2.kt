// Adapter: d0.f_2 is androidx.compose.ui.geometry.Size (compose-ui-geometry); a is the packed value (width in the
// high 32 bits, height in the low 32), d the width and b the height of a packed value.
package d0

import androidx.compose.ui.geometry.Size

class f_2(size: Size) {
    @JvmField
    val a: Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    }
}
