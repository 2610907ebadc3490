/*
 * Resolver that always yields Size.UNDEFINED. All instances compare equal and share that size's
 * hash code, and resolve ignores the continuation.
 */
package ui.size;

public final class UndefinedSizeResolver implements SizeResolver {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndefinedSizeResolver)) {
            return false;
        }
        return Size.UNDEFINED.equals(Size.UNDEFINED);
    }

    @Override
    public final int hashCode() {
        return Size.UNDEFINED.hashCode();
    }

    @Override
    public final Object resolve(l2.h_2 continuation) {
        return Size.UNDEFINED;
    }
}
