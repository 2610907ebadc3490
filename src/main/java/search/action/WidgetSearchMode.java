/*
 * Abstract base for the widget search modes. widgetId tests the receiver with equals against the
 * three singletons in turn and returns the matching id string.
 */
package search.action;

import kotlin.NoWhenBranchMatchedException;

import gallatra.ui.StoreKeys;

public abstract class WidgetSearchMode extends StoreKeys {
    public final String widgetId() {
        if (equals(Text.INSTANCE)) {
            return "WIDGET_SEARCH_TEXT";
        } else if (equals(VoiceSearch.INSTANCE)) {
            return "WIDGET_SEARCH_VOICE";
        } else {
            if (equals(VoiceAssistant.INSTANCE)) {
                return "WIDGET_ASSISTANT_VOICE";
            }
            // Any value not equal to one of the three singletons ends here and throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
