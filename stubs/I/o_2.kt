// Adapter: I.o_2 is androidx.compose.material3.ColorScheme (material3), its colours as packed values:
// a primary, e inversePrimary, n background, q onSurface, w error, y errorContainer, z onErrorContainer,
// F surfaceContainer (the letters follow ColorScheme's declaration order).
package I

import androidx.compose.material3.ColorScheme

class o_2(scheme: ColorScheme) {
    @JvmField
    val a: Long = scheme.primary.value.toLong()

    @JvmField
    val e: Long = scheme.inversePrimary.value.toLong()

    @JvmField
    val n: Long = scheme.background.value.toLong()

    @JvmField
    val q: Long = scheme.onSurface.value.toLong()

    @JvmField
    val w: Long = scheme.error.value.toLong()

    @JvmField
    val y: Long = scheme.errorContainer.value.toLong()

    @JvmField
    val z: Long = scheme.onErrorContainer.value.toLong()

    @JvmField
    val F: Long = scheme.surfaceContainer.value.toLong()
}
