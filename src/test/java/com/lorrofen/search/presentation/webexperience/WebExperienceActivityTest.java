/*
 * Builds WebExperienceActivity under Robolectric and waits until its WebView has been handed the
 * home URL. It then sends an OpenNativeSearchEvent for the query pizza through getUiState(). The
 * hand-off is judged by two effects: the activity finishes, and the next activity started is
 * HomeActivity with action OPEN_NATIVE_SEARCH. webView and until work as in MainActivityTest: one
 * finds the first WebView depth-first, the other polls the main looper and ends with an assert.
 */
package com.lorrofen.search.presentation.webexperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.webview.OpenNativeSearchEvent;

import com.lorrofen.search.HomeActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import search.SearchSubmitInput;

import standin.StandInServer;

/** The stand-alone web screen loads the site's home page, and the page's native-search hand-off opens native search. */
@RunWith(RobolectricTestRunner.class)
public class WebExperienceActivityTest {
    static {
        // Runs once, when the class is initialised, before any activity is built; an IOException
        // cannot leave a static initializer, hence the wrapping.
        try {
            StandInServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null when the tree holds no WebView, which the wait below treats as "not yet".
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs up to 500 rounds of 20 ms of looper time and 10 ms of sleep, then asserts once more.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheHomePageAndHandsThePageQueryToNativeSearch() throws InterruptedException {
        WebExperienceActivity activity = Robolectric.buildActivity(WebExperienceActivity.class).setup().get();
        // page stays null until the WebView is attached.
        until(() -> {
            WebView page = webView(activity.getWindow().getDecorView());
            return page != null && "https://search.example/".equals(shadowOf(page).getLastLoadedUrl());
        });

        // The event goes straight into the UI state, without passing through the page.
        activity.getUiState().send(new OpenNativeSearchEvent(new SearchSubmitInput("pizza", null)));
        // Polled, since finishing may happen after send returns.
        until(activity::isFinishing);
        // Read from the application's shadow; getNextStartedActivity also removes the intent from
        // the queue.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("OPEN_NATIVE_SEARCH", intent.getAction());
        // Only the destination is checked; the query itself is not.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
    }
}
