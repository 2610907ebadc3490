/*
 * Gives the session the WebView of the finished token page by setting its webView field; each call
 * replaces whatever WebView was set before.
 */
package app.privatetoken;

import android.webkit.WebView;

/**
 * The token session's page handler (kind 2, an app lambda): when the token page has finished loading, the session
 * gets the WebView that holds it, where the request and finalize scripts then run.
 */
public final class PageReadyHandler {
    public final int kind;
    public final TokenSession session;

    public PageReadyHandler(int kind, TokenSession session) {
        this.kind = kind;
        this.session = session;
    }

    public final void onPageReady(WebView view) {
        session.webView = view;
    }
}
