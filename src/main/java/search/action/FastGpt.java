/*
 * Stateless Tool singleton. Any FastGpt instance equals any other and shares one constant hash
 * code, which lets callers test a value with equals against INSTANCE.
 */
package search.action;

public final class FastGpt extends Tool {

    public static final FastGpt INSTANCE = new FastGpt();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastGpt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 236941363;
    }

    @Override
    public final String toString() {
        return "FastGpt";
    }
}
