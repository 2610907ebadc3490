// Adapter: x.L_2.a is androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (foundation-layout).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class L_2 {
    private L_2() {
    }

    public static M_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new M_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
