/*
 * Immutable pair of width and height dimensions. UNDEFINED holds UndefinedDimension for both
 * sides, and equality compares each side through k_2.a.
 */
package ui.size;

import V3.k_2;

public final class Size {

    public static final Size UNDEFINED = new Size(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
    public final l2.f_2 height;
    public final l2.f_2 width;

    public Size(l2.f_2 width, l2.f_2 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (!k_2.a(this.width, size.width) || !k_2.a(this.height, size.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the width hash plus the height hash. For example, two
        // PixelSize(2400) sides give 2400 * 31 + 2400 = 76800.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
