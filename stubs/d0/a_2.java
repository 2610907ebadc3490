// Adapter: d0.a_2 reads an androidx.compose.ui.geometry.Size (compose-ui-geometry) from its packed value: b the
// width (high 32 bits), c the height (low 32 bits); rect is Rect(offset, size).
package d0;

import androidx.compose.ui.geometry.Rect;

public final class a_2 {
    private a_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Rect(offset, size) (compose-ui-geometry) from the packed Offset and Size values. */
    public static Rect rect(long offset, long size) {
        float left = d0.f_2.d(offset);
        float top = d0.f_2.b(offset);
        return new Rect(left, top, left + d0.f_2.d(size), top + d0.f_2.b(size));
    }
}
