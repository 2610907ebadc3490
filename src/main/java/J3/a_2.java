package J3;

import android.webkit.WebView;

import app.privatetoken.TokenSession;

/**
 * The token session's page handler (kind 2, an app lambda): when the token page has finished loading, the session
 * gets the WebView that holds it, where the request and finalize scripts then run.
 */
public final class a_2 {
    public final int kind;
    public final TokenSession session;

    public a_2(int kind, TokenSession session) {
        this.kind = kind;
        this.session = session;
    }

    public final void i(WebView view) {
        session.webView = view;
    }
}
