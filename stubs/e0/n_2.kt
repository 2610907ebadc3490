// Adapter: e0.n_2 is compose-ui-graphics' helper for android.graphics.BlendModeColorFilter (API 29): a.a(colour,
// blend mode) builds one from a packed colour and a blend mode value.
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class n_2 private constructor() {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), H_2.blendMode(blendMode)).asAndroidColorFilter()

    companion object {
        @JvmField
        val a = n_2()
    }
}
