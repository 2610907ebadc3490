/*
 * Stateless WidgetSearchMode singleton. Every VoiceAssistant instance equals INSTANCE, and
 * widgetId returns WIDGET_ASSISTANT_VOICE for it.
 */
package search.action;

public final class VoiceAssistant extends WidgetSearchMode {

    public static final VoiceAssistant INSTANCE = new VoiceAssistant();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceAssistant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1597854474;
    }

    @Override
    public final String toString() {
        return "VoiceAssistant";
    }
}
