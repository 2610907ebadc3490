// Adapter: x4.l_2: v is kotlin.internal.ProgressionUtilKt.getProgressionLastElement (kotlin-stdlib), a is
// androidx.compose.ui.geometry.SizeKt.Size (compose ui-geometry), the packed size.
package x4;

import androidx.compose.ui.geometry.SizeKt;
import kotlin.internal.ProgressionUtilKt;

public final class l_2 {
    private l_2() {
    }

    public static int v(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static long a(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
