/*
 * Positive pixel length used as one side of a Size. Its hash code is the pixel count itself.
 */
package ui.size;

public final class PixelSize extends l2.f_2 {

    public final int px;

    public PixelSize(int px) {
        this.px = px;
        // Zero and negative values are rejected, so PixelSize(0) throws IllegalArgumentException.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        } else {
            if (this.px != ((PixelSize) obj).px) {
                return false;
            }
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        // Prints only the number, so a Size built from PixelSize(2400) shows as Size(width=2400,
        // height=2400).
        return String.valueOf(this.px);
    }
}
