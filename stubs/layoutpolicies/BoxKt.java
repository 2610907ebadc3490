// Adapter: layoutpolicies.BoxKt.boxMeasurePolicy is androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy
// (foundation-layout).
package layoutpolicies;

import androidx.compose.ui.Alignment;

import measure.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                propagateMinConstraints));
    }
}
