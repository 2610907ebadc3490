/*
 * Stateless Tool singleton. Equality checks only the class and the hash is a constant, so every
 * Translate instance matches INSTANCE.
 */
package search.action;

public final class Translate extends Tool {

    public static final Translate INSTANCE = new Translate();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Translate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1169358290;
    }

    @Override
    public final String toString() {
        return "Translate";
    }
}
