// Adapter: x.s_2.a is androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (foundation-layout) with the
// default vertical arrangement, Top.
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(Alignment.Horizontal alignment, Composer composer, int changed) {
        // The alignment's change bits (1 to 3) move to the second parameter's place (4 to 6).
        return new u_2(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer,
                (changed & 1) | ((changed & 14) << 3)));
    }
}
