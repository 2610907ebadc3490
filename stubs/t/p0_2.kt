// Adapter: t.p0_2 is androidx.compose.foundation.OverscrollConfiguration (foundation): configuration is the real one.
package t

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration

@OptIn(ExperimentalFoundationApi::class)
class p0_2(@JvmField val configuration: OverscrollConfiguration)
