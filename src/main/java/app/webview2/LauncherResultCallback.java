/*
 * Turns each launcher's ActivityResult into the view-model event for its kind, fetching the view
 * model from the activity only when a result arrives.
 */
package app.webview2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.gallatra.GallaTraApi;
import app.voice.VoiceInputTarget;
import app.webview.FilePickerResult;
import app.webview.VoiceInputResult;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;

/**
 * Receives the results of SharedContentActivity's launchers and hands them to the view model: kind 0 the file
 * picker's, 1 voice search's and 2 the voice assistant's.
 */
public final class LauncherResultCallback implements ActivityResultCallback {
    public final GallaTraExperienceActivity activity;
    /**
     * Any value other than 0 or 1 reaches the default branch and is handled as the voice
     * assistant's result.
     */
    public final int kind;

    public LauncherResultCallback(GallaTraExperienceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The callback is raw-typed, so the result arrives as Object, and the cast throws if a
        // launcher delivers anything else.
        ActivityResult result = (ActivityResult) value;
        GallaTraApi viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                // FilePickerResult takes the possibly null data before the result code, while
                // VoiceInputResult below takes the code first.
                viewModel.onEvent(new FilePickerResult(result.getData(), result.getResultCode()));
                return;
            case 1:
                viewModel.onEvent(new VoiceInputResult(result.getResultCode(), VoiceInputTarget.SEARCH, result.getData()));
                return;
            default:
                viewModel.onEvent(new VoiceInputResult(result.getResultCode(), VoiceInputTarget.ASSISTANT, result.getData()));
        }
    }
}
