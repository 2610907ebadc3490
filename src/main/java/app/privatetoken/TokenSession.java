package app.privatetoken;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.webkit.WebView;

import f4.A_2;
import f4.G_2;
import f4.y_2;

import headerstore.HeaderStore;

import i4.I_2;
import i4.O_2;
import i4.Z_2;

import java.util.ArrayList;
import java.util.Iterator;

import p4.u_2;

import app.tokens.TokenStore;

/**
 * Holds the WebView, the session cookie, the current token and the state flow the bridge and
 * callbacks publish to.
 */
public final class TokenSession {
    public final Context context;
    public final TokenStore tokenStore;
    public final u_2 client;
    public final HeaderStore storage;
    public final y_2 scope;

    public final Z_2 state;

    public final I_2 stateSource;

    public String sessionCookie;
    public WebView webView;
    public String token;

    public final B2.c_2 pathHandler;


    public TokenSession(Context context, TokenStore tokenStore, u_2 client, HeaderStore storage, y_2 scope) {
        this.context = context;
        this.tokenStore = tokenStore;
        this.client = client;
        this.storage = storage;
        this.scope = scope;
        // State starts as NoTokens until a cookie is supplied or the page script reports in.
        state = O_2.b(NoTokens.INSTANCE);
        this.stateSource = new I_2(state);

        ArrayList<g1.a_2> pairs = new ArrayList<>();
        V1.a_2 assetHandler = new V1.a_2(context);
        // The only mapping: paths under "/assets/" are served from the app assets by
        // AssetWebViewClient.
        pairs.add(new g1.a_2("/assets/", assetHandler));

        ArrayList<V1.b_2> mappings = new ArrayList<>();
        for (g1.a_2 pair : pairs) {
            String pathPrefix = (String) pair.a;
            V1.a_2 handler = (V1.a_2) pair.b;
            mappings.add(new V1.b_2(pathPrefix, handler));
        }

        this.pathHandler = new B2.c_2(mappings);

        PageReadyHandler pageReadyHandler = new PageReadyHandler(2, this);
        WebView current = webView;
        if (current == null) {

            WebView view = new WebView(context);
            // Enable JavaScript

            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);

            // The name must match window.androidInterface in the finalize script, or results never
            // come back.
            view.addJavascriptInterface(new JsBridge(this), "androidInterface");

            view.setWebViewClient(new AssetWebViewClient(this, pageReadyHandler, view));
            // Host and path must match a mapping so the page loads from the asset
            // "kagippjs/index.html".
            view.loadUrl("https://local.example/assets/kagippjs/index.html");

        } else {
            pageReadyHandler.onPageReady(current);

        }
    }


    /**
     * Splits the cookie string on ";" and keeps the first session entry. A null cookie or no such
     * entry means NoSession and no generation.
     */
    public final Unit updateSessionCookie(String cookie) {

        String sessionCkk;

        // Keep only the session entry of the cookie string
        if (cookie != null) {

            Iterator iterator = StringsKt.split(cookie, new String[]{";"}, false, 0).iterator();
            Object match = null;
            while (iterator.hasNext()) {
                // Entries after the first keep the space that follows ";", so each is trimmed.
                Object part = StringsKt.trim((String) iterator.next()).toString();
                if (StringsKt.startsWith((String) part, "kagi_session=", false)) {
                    match = part;
                    break;
                }
            }
            sessionCkk = (String) match;
        } else {
            sessionCkk = null;
        }

        this.sessionCookie = sessionCkk;
        Unit unit = Unit.INSTANCE;
        Z_2 stateFlow = this.state;
        if (sessionCkk == null) {
            NoSession noSession = NoSession.INSTANCE;
            stateFlow.k(null, noSession);
        } else {

            // Generating is published before the launch, so observers see it even if the launch
            // fails.
            Generating generating = Generating.INSTANCE;
            stateFlow.k(null, generating);

            try {
                A_2.t(this.scope, G_2.b, null, new TokenGenerationCoroutine(this, null), 2);

            } catch (Exception launchError) {
                // Only a failure to launch lands here, reported as source 2.
                TokenGenerationFailed failure = new TokenGenerationFailed(2);
                stateFlow = this.state;
                stateFlow.k(null, failure);

            }
        }

        return unit;
    }

}
