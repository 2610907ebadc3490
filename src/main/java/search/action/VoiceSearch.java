/*
 * Stateless WidgetSearchMode singleton. All VoiceSearch instances compare equal, and widgetId maps
 * them to WIDGET_SEARCH_VOICE.
 */
package search.action;

public final class VoiceSearch extends WidgetSearchMode {

    public static final VoiceSearch INSTANCE = new VoiceSearch();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -547203844;
    }

    @Override
    public final String toString() {
        return "VoiceSearch";
    }
}
