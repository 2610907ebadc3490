/*
 * Handles one view-model event per launch call: the event's own intent is started for a result,
 * and the request code chosen tells onActivityResult which kind of result came back.
 */
package launcher;

import app.webview.FilePicker;
import app.webview.IntentEvent;
import app.webview.VoiceAssistant;
import app.webview.VoiceSearch;

import com.lorrofen.search.MainActivity;

/**
 * Starts what MainActivity's view model asks for in another app, for a result that MainActivity.onActivityResult
 * takes: the file picker under the view model's fileRequestCode, the speech recognizer under request code 0.
 */
public final class ActivityLauncher {
    public final MainActivity activity;

    public ActivityLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    public final void launch(IntentEvent event) {
        // Events of any other type pass every branch and start nothing.
        if (event instanceof FilePicker) {
            activity.startActivityForResult(((FilePicker) event).intent, activity.getViewModel().fileRequestCode);
        } else if (event instanceof VoiceSearch) {
            // Voice search and voice assistant share request code 0, so their results arrive under
            // the same code.
            activity.startActivityForResult(((VoiceSearch) event).intent, 0);
        } else if (event instanceof VoiceAssistant) {
            activity.startActivityForResult(((VoiceAssistant) event).intent, 0);
        }
    }
}
