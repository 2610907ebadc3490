// Adapter: d0.a_2 reads an androidx.compose.ui.geometry.Size (compose-ui-geometry) from its packed value: b the
// width (high 32 bits), c the height (low 32 bits).
package d0;

public final class a_2 {
    private a_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float c(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
