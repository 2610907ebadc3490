// Adapter: material.Color is the content colours of androidx.compose.material3.ColorScheme (material3) as packed
// values: primaryContent onSurface, secondaryContent onSurfaceVariant.
package material

import androidx.compose.material3.ColorScheme

class Color(scheme: ColorScheme) {
    @JvmField
    val primaryContent: Long = scheme.onSurface.value.toLong()

    @JvmField
    val secondaryContent: Long = scheme.onSurfaceVariant.value.toLong()
}
