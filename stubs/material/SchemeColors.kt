// Adapter: material.SchemeColors is the colours of androidx.compose.material3.ColorScheme (material3) as packed values,
// which Java reads where ColorScheme's own getters give a value class.
package material

import androidx.compose.material3.ColorScheme

/**
 * Copies nine scheme colours as packed longs once; a changed scheme needs a new instance.
 */
class SchemeColors(scheme: ColorScheme) {
    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    @JvmField
    val inversePrimary: Long = scheme.inversePrimary.value.toLong()

    @JvmField
    val background: Long = scheme.background.value.toLong()

    @JvmField
    val onSurface: Long = scheme.onSurface.value.toLong()

    @JvmField
    val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val error: Long = scheme.error.value.toLong()

    @JvmField
    val errorContainer: Long = scheme.errorContainer.value.toLong()

    @JvmField
    val onErrorContainer: Long = scheme.onErrorContainer.value.toLong()

    @JvmField
    val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()
}
