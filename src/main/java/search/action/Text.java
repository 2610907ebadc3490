/*
 * Stateless WidgetSearchMode singleton. Any Text instance equals INSTANCE, and widgetId maps it to
 * WIDGET_SEARCH_TEXT.
 */
package search.action;

public final class Text extends WidgetSearchMode {

    public static final Text INSTANCE = new Text();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1351711765;
    }

    @Override
    public final String toString() {
        return "Text";
    }
}
