/*
 * Stateless Tool singleton. Class-only equality and a fixed hash code make every SmallWeb instance
 * interchangeable with INSTANCE.
 */
package search.action;

public final class SmallWeb extends Tool {

    public static final SmallWeb INSTANCE = new SmallWeb();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmallWeb)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1475420105;
    }

    @Override
    public final String toString() {
        return "SmallWeb";
    }
}
