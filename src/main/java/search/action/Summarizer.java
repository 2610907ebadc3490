/*
 * Singleton Tool marker with no fields. All Summarizer instances compare equal and share one
 * constant hash code, so equals against INSTANCE identifies the value.
 */
package search.action;

public final class Summarizer extends Tool {

    public static final Summarizer INSTANCE = new Summarizer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Summarizer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -998669491;
    }

    @Override
    public final String toString() {
        return "Summarizer";
    }
}
