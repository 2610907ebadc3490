// Adapter: graphics.TintFilter is androidx.compose.ui.graphics.BlendModeColorFilter (compose-ui-graphics), whose
// constructor is not public: filter is the Compose ColorFilter over the platform filter the code built for the colour
// and blend mode.
package graphics

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

/**
 * Wraps nativeFilter only; colour and blend mode unread.
 */
class TintFilter(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter) {
    @JvmField
    val filter: ColorFilter = nativeFilter.asComposeColorFilter()
}
