// Adapter: e0.m_2 is androidx.compose.ui.graphics.BlendModeColorFilter (compose-ui-graphics), whose constructor is not
// public: filter is the Compose ColorFilter over the platform filter the code built for the colour and blend mode.
package e0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

class m_2(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter) {
    @JvmField
    val filter: ColorFilter = nativeFilter.asComposeColorFilter()
}
