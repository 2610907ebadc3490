// Adapter: t.n_2 is androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect (foundation), the platform's edge
// effects for a context and configuration.
package t

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect

@OptIn(ExperimentalFoundationApi::class)
class n_2(context: Context, configuration: p0_2) :
    r0_2, OverscrollEffect by OverscrollEffects.edgeEffect(context, configuration.configuration)
