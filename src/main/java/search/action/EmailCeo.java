/*
 * Singleton Tool marker with no state. Every EmailCeo instance equals every other and returns the
 * same constant hash, so equals against INSTANCE identifies it.
 */
package search.action;

public final class EmailCeo extends Tool {

    public static final EmailCeo INSTANCE = new EmailCeo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailCeo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1451877875;
    }

    @Override
    public final String toString() {
        return "EmailCeo";
    }
}
