// Adapter: layoutpolicies.ColumnKt is androidx.compose.foundation.layout.ColumnKt (foundation-layout), with the
// default vertical arrangement, Top.
package layoutpolicies;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column measure policy with Top arrangement; the lowest change bit stays put.
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal alignment, Composer composer,
            int changed) {
        // The alignment's change bits (1 to 3) move to the second parameter's place (4 to 6).
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(), alignment, composer, (changed & 1) | ((changed & 14) << 3));
    }
}
