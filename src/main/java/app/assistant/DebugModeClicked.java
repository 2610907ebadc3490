/*
 * A field-less search action with one shared instance. Any two DebugModeClicked objects are equal
 * and share one fixed hash, so a new instance still matches instance.
 */
package app.assistant;

public final class DebugModeClicked implements SearchAction {
    public static final DebugModeClicked instance = new DebugModeClicked();
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type has no fields, so matching the type is the whole comparison.
        return !(o instanceof DebugModeClicked)
                ? false
                : true;
    }

    @Override
    public final int hashCode() {
        return -2081850403;
    }

    @Override
    public final String toString() {
        return "DebugModeClicked";
    }
}
