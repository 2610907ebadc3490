/*
 * Receives activity results for HomeActivity and turns each one into a view-model action, with the
 * variant fixed at construction deciding how the result value is read. Variants 0 and 1 feed a
 * captured or picked image to the search view model, and variants 2 and 4 read recognized speech
 * into the search query. Variant 3 passes a file-picker result to the main view model, and every
 * other variant forwards a speech result tagged for the assistant. Speech text always comes from
 * the first entry of the recognizer's results extra.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorrofen.search.HomeActivity;

import java.util.ArrayList;

import app.assistant.ImagePicked;
import app.assistant.QueryChanged;
import app.assistant.SearchClicked;
import app.assistant.SearchViewModel;
import app.signin.AuthViewModel;
import app.voice.VoiceInputTarget;
import app.webview.FilePickerResult;
import app.webview.VoiceInputResult;

/**
 * Implemented raw, so onActivityResult takes Object and each branch casts it to the result type of
 * the contract it was registered with.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int variant;
    public final HomeActivity activity;

    public ActivityResultHandler(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Empty fallback shared by variants 2 and 4; variant 4 overwrites it with the first spoken
        // result when one exists.
        String text = "";
        switch (variant) {
            case 0:
                // Variant 0 gets only a Boolean, so the image itself is read from the activity's
                // cameraImageUri field; a false result or a null field sends nothing.
                if ((Boolean) value) {
                    if (activity.cameraImageUri != null) {
                        SearchViewModel searchViewModel = activity.getSearchViewModel();
                        Uri uri = activity.cameraImageUri;
                        Intrinsics.checkNotNull(uri);
                        searchViewModel.onAction(new ImagePicked(uri));
                    }
                }
                return;
            case 1:
                {
                    Uri uri = (Uri) value;
                    // A null Uri, as when the picker is dismissed without a choice, sends nothing.
                    if (uri != null) {
                        activity.getSearchViewModel().onAction(new ImagePicked(uri));
                    }
                    return;
                }
            case 2:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Any code other than RESULT_OK, including a cancellation, leaves the query as
                    // it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        ArrayList<String> results;
                        String spoken;
                        // Missing result data or a missing results extra leaves spoken null, which
                        // the next lines turn into an empty query.
                        if (data != null
                                && (results = data.getStringArrayListExtra("android.speech.extra.RESULTS"))
                                != null) {
                            spoken = results.get(0);
                        } else {
                            spoken = null;
                        }
                        SearchViewModel searchViewModel = activity.getSearchViewModel();
                        // The query is set before the search is submitted, and both get the same
                        // text; for example, a spoken "weather" sets the query to "weather" and
                        // then submits "weather".
                        String query = spoken == null ? "" : spoken;
                        searchViewModel.onAction(new QueryChanged(query));
                        SearchViewModel searchViewModel2 = activity.getSearchViewModel();
                        String submitted = spoken != null ? spoken : text;
                        searchViewModel2.onAction(new SearchClicked(submitted));
                    }
                    return;
                }
            case 3:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "it");
                    AuthViewModel mainViewModel = activity.getMainViewModel();
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // The result code and intent pass through unchanged, so a cancelled picker
                    // still reaches the view model and is handled there.
                    mainViewModel.processRequest(new FilePickerResult(data, resultCode));
                    return;
                }
            case 4:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Intent data = result.getData();
                    if (data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (results != null) {
                            String first = results.get(0);
                            if (first != null) {
                                text = first;
                            }
                        }
                    }
                    // Unlike variant 2, the query is updated whatever the result code is, and no
                    // search is submitted; the full result also goes to the main view model tagged
                    // SEARCH.
                    activity.getSearchViewModel().onAction(new QueryChanged(text));
                    AuthViewModel mainViewModel = activity.getMainViewModel();
                    VoiceInputTarget target = VoiceInputTarget.SEARCH;
                    int resultCode = result.getResultCode();
                    mainViewModel.processRequest(new VoiceInputResult(resultCode, target, data));
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "it");
                    AuthViewModel mainViewModel = activity.getMainViewModel();
                    // Forwards the result as variant 4 does, but tagged ASSISTANT and without
                    // touching the search query.
                    VoiceInputTarget target = VoiceInputTarget.ASSISTANT;
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    mainViewModel.processRequest(new VoiceInputResult(resultCode, target, data));
                    return;
                }
        }
    }
}
