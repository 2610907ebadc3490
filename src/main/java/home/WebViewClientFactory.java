/*
 * Nothing is cached: every invoke builds a new SearchWebViewClient from the activity's content
 * resolver and a fresh ActivityCallbacks of kind 0, so each call gives a distinct client.
 */
package home;

import app.handlers.ActivityCallbacks;
import app.signin.SearchWebViewClient;

import com.lorrofen.search.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Builds HomeActivity's WebView client (kind 0, its webViewClient): the link rules, with the page's events going to the
 * activity's AuthViewModel (ActivityCallbacks kind 0).
 */
public final class WebViewClientFactory implements Function0<Object> {
    public final int kind;
    public final HomeActivity activity;

    public WebViewClientFactory(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new SearchWebViewClient(activity.getContentResolver(), new ActivityCallbacks(activity, 0));
    }
}
