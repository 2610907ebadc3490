// Adapter: t.OverscrollEffects reaches foundation's two OverscrollEffect classes that Kotlin may not name (foundation):
// the platform's edge effects and the no-op effect.
package t;

import android.content.Context;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollEffect;

final class OverscrollEffects {
    static final OverscrollEffect NO_OP = NoOpOverscrollEffect.INSTANCE;

    private OverscrollEffects() {
    }

    static OverscrollEffect edgeEffect(Context context, OverscrollConfiguration configuration) {
        return new AndroidEdgeEffectOverscrollEffect(context, configuration);
    }
}
