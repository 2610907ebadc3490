/*
 * Reacts to SearchEvent values from the search screen by navigating or by starting system
 * activities for HomeActivity. invoke makes a fresh copy through create, stores the event in that
 * copy's event field and runs invokeSuspend on it at once. Because invokeSuspend never suspends,
 * each event is handled synchronously within invoke. Web view and quick search events navigate by
 * route name, OpenUrl first hands the URL to the main view model, and the photo, gallery and voice
 * events start activity launchers, showing a toast when a launch throws.
 */
package app.handlers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.NavHostController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.lorrofen.search.R;

import android.content.Intent;
import android.widget.Toast;

import com.lorrofen.search.HomeActivity;

import app.search.events.OpenUrl;
import app.search.events.PickImage;
import app.search.events.SearchEvent;
import app.search.events.ShowQuickSearch;
import app.search.events.ShowWebView;
import app.search.events.StartVoiceInput;
import app.search.events.TakePhoto;
import app.signin.AuthViewModel;
import app.webview.OnNewIntent;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event for one copy; only create sets it, so invokeSuspend must run on an instance
     * that create returned.
     */
    public Object event;
    public final NavHostController navController;
    public final HomeActivity activity;

    public SearchEventHandler(NavHostController navController, Continuation continuation, HomeActivity homeActivity) {
        super(2, continuation);
        this.navController = navController;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        SearchEvent searchEvent = (SearchEvent) event;
        // A new instance is used for each event, so the handler passed in as a lambda is never
        // mutated.
        SearchEventHandler searchEventHandler = (SearchEventHandler) create(searchEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchEventHandler searchEventHandler = new SearchEventHandler(navController, continuation, activity);
        searchEventHandler.event = value;
        return searchEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any event is read.
        ResultKt.throwOnFailure(result);
        SearchEvent searchEvent = (SearchEvent) this.event;
        boolean isShowWebView = searchEvent instanceof ShowWebView;
        if (isShowWebView) {
            navController.navigate("webview");
        } else {
            boolean isOpenUrl = searchEvent instanceof OpenUrl;
            if (isOpenUrl) {
                OpenUrl openUrl = (OpenUrl) searchEvent;
                AuthViewModel mainViewModel = activity.getMainViewModel();
                // The URL goes into EXTRA_TEXT of a text/plain intent with the custom OPEN_URL
                // action, wrapped as OnNewIntent; navigation to the web view happens only after
                // processRequest returns.
                Intent intent = new Intent();
                intent.setAction("OPEN_URL");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", openUrl.url);
                mainViewModel.processRequest(new OnNewIntent(intent));
                navController.navigate("webview");
            } else if (searchEvent instanceof TakePhoto) {
                try {
                    // Any exception, including one from creating the camera image URI, is caught
                    // here and shown as the camera error toast instead of ending the collector.
                    activity.captureLauncher.launch(HomeActivity.createCameraImageUri(activity));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.camera_error), Toast.LENGTH_SHORT).show();
                }
            } else if (searchEvent instanceof PickImage) {
                try {
                    // Asks the photo picker for images only, so videos are not offered.
                    activity.chooserLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.gallery_error), Toast.LENGTH_SHORT).show();
                }
            } else if (searchEvent instanceof StartVoiceInput) {
                try {
                    ActivityResultLauncher resultLauncher = activity.permissionLauncher;
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    // Uses the free-form language model, which recognizes general dictation rather
                    // than short web-search phrases.
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    resultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.voice_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any SearchEvent subtype not listed above throws NoWhenBranchMatchedException, so
                // a new subtype needs its own branch here.
                if (!(searchEvent instanceof ShowQuickSearch)) {
                    throw new NoWhenBranchMatchedException();
                }
                navController.navigate("quicksearch");
            }
        }
        return Unit.INSTANCE;
    }
}
