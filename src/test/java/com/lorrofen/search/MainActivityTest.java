/*
 * Drives MainActivity under Robolectric and reads what it did from shadows: the URL its WebView
 * last got, the activities it started for a result, and the permissions it requested. The tests
 * answer as those activities or the permission dialog would, through receiveResult and
 * onRequestPermissionsResult. They also call the page hooks on activity.webViewClient directly.
 * The helpers webView, lastLoadedUrl and until are shared, and until polls the main looper because
 * a load or launch may land after the call that causes it. voicePrompt both sets off and removes
 * one recognizer launch, so each call sees only the newest prompt.
 */
package com.lorrofen.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/**
 * MainActivity shows the site's home page; a spoken query opens its search and a cancelled prompt the home page;
 * the page's file chooser gets the picked file; the page's location prompt gets the permission's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        // Runs once when the class is initialised, so StandInServer is up before any test's
        // setup() creates the activity.
        try {
            StandInServer.start();
        } catch (IOException e) {
            // A static initializer cannot throw the checked IOException, so it is wrapped; the
            // class then fails to initialise and every test in it errors.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The expected first load, the page a cancelled voice prompt returns to, and the origin handed
     * to the location prompt.
     */
    private static final String HOME = "https://search.example/";

    /**
     * Searches depth-first in child order and returns the first WebView it meets, or null if the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition stops a plain View before the cast is reached,
        // so a leaf runs no iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String lastLoadedUrl(Activity activity) {
        WebView page = webView(activity.getWindow().getDecorView());
        // Null while no WebView is attached, so until keeps polling instead of failing on a
        // half-built layout; otherwise it is the URL Robolectric's shadow recorded from the last
        // loadUrl call.
        return page == null ? null : shadowOf(page).getLastLoadedUrl();
    }

    /**
     * Each round runs the main-looper tasks due within the next 20 ms, then sleeps 10 ms of real
     * time for other threads. After at most 500 rounds, about 10 s of looper time, the final
     * assert fails the test.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Evaluated again rather than trusting the loop, so a condition that turned true during
        // the last round still passes.
        assertTrue(condition.getAsBoolean());
    }

    /** The recognizer MainActivity starts for a voice-search intent, with the request code it must answer under. */
    private static ShadowActivity.IntentForResult voicePrompt(ActivityController<MainActivity> controller)
            throws InterruptedException {
        // Reaches the already-running activity through onNewIntent; the action is a plain string,
        // not a platform constant.
        controller.newIntent(new Intent("WIDGET_SEARCH_VOICE"));
        ShadowActivity shadow = shadowOf(controller.get());
        // Peeking does not consume; it only shows that a launch has been recorded.
        until(() -> shadow.peekNextStartedActivityForResult() != null);
        // Getting removes the launch from the queue, so the next voicePrompt call cannot see this
        // one again.
        ShadowActivity.IntentForResult prompt = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, prompt.intent.getAction());
        // receiveResult later finds this code from the intent, so MainActivity's onActivityResult
        // must expect 0 for speech.
        assertEquals(0, prompt.requestCode);
        return prompt;
    }

    @Test
    public void showsTheHomePageAndSearchesTheSpokenQuery() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        until(() -> HOME.equals(lastLoadedUrl(activity)));

        // The recognizer's answer is a list under EXTRA_RESULTS holding a single hypothesis.
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("cats & dogs")));
        // receiveResult looks up the request code recorded for this intent and calls
        // onActivityResult with it, the result code and the data.
        shadowOf(activity).receiveResult(voicePrompt(controller).intent, Activity.RESULT_OK, spoken);
        // Form encoding turns spaces into + and & into %26, so "cats & dogs" becomes
        // cats+%26+dogs, sent as q to the search path under HOME.
        until(() -> "https://search.example/search?q=cats+%26+dogs".equals(lastLoadedUrl(activity)));

        // A cancelled prompt with null data must not fail. Since the last load was the search URL,
        // this wait passes only once HOME is loaded again.
        shadowOf(activity).receiveResult(voicePrompt(controller).intent, Activity.RESULT_CANCELED, null);
        until(() -> HOME.equals(lastLoadedUrl(activity)));
    }

    @Test
    public void thePickedFileReachesThePage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array serves as a mutable box, since the lambda may only capture effectively
        // final locals.
        Object[] answer = new Object[1];
        // FileChooserParams is null here, so the activity must open a chooser without reading
        // accept types or a mode from it. The callback stores whatever Uri[] the page is given.
        activity.webViewClient.onShowFileChooser(webView(activity.getWindow().getDecorView()),
                files -> answer[0] = files, null);
        // The picker launch may be recorded after onShowFileChooser returns, hence the poll.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        Uri file = Uri.parse("content://documents.example/photo.png");
        // Answers as a picker that returns one document, with the Uri as the result intent's data
        // rather than as ClipData.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        // The page callback must receive exactly that Uri, wrapped in a one-element array.
        assertArrayEquals(new Uri[]{file}, (Uri[]) answer[0]);
    }

    @Test
    public void theLocationPromptGetsThePermissionsAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Slots for origin, allow and retain, in the order the callback receives them.
        Object[] answer = new Object[3];
        GeolocationPermissions.Callback page = (origin, allow, retain) -> {
            answer[0] = origin;
            answer[1] = allow;
            answer[2] = retain;
        };
        // Robolectric grants no permissions by default, so instead of answering the page the
        // activity asks for fine location under request code 1.
        activity.webViewClient.onGeolocationPermissionsShowPrompt(HOME, page);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);

        // The request met another one on screen and came back empty; that one's grant asks again.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // An empty result leaves the page unanswered.
        assertNull(answer[0]);
        // The request code is the same, but the result names RECORD_AUDIO as granted (0 is
        // PackageManager.PERMISSION_GRANTED). The activity must tell from the permission names
        // that location was not decided.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // This is a new request record, so location was asked for anew and the old record was not
        // simply seen twice.
        assertNotSame(asked, again);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, again.requestedPermissions);

        // -1 is PackageManager.PERMISSION_DENIED, here for the location permission itself.
        activity.onRequestPermissionsResult(1, again.requestedPermissions, new int[]{-1});
        // The page gets origin HOME, allow false and retain true, so the denial reaches the page
        // and is marked to be retained.
        assertArrayEquals(new Object[]{HOME, false, true}, answer);

        // With the permission already there, the page is answered at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No request is made this time. The callback runs inside this call, which is why the
        // assert follows with no polling.
        activity.webViewClient.onGeolocationPermissionsShowPrompt(HOME, page);
        assertArrayEquals(new Object[]{HOME, true, true}, answer);
    }
}
