/*
 * Singleton Tool marker with no fields. Every Assistant instance compares equal and shares one
 * fixed hash code, so a value can be matched against INSTANCE with equals.
 */
package search.action;

public final class Assistant extends Tool {

    public static final Assistant INSTANCE = new Assistant();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Assistant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1546354530;
    }

    @Override
    public final String toString() {
        return "Assistant";
    }
}
