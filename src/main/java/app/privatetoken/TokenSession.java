/*
 * Holds what one token-generation session shares: the HTTP client, the token store, the coroutine
 * scope, the state flow observers watch, the session cookie entry and the token reply. The
 * constructor maps the /assets/ path prefix to the app's assets. It then sets up a WebView with
 * JavaScript, the JsBridge interface and AssetWebViewClient before loading the local page.
 * updateSessionCookie picks the session entry out of a cookie string and, if one is found,
 * launches token generation on the IO dispatcher.
 */
package app.privatetoken;

import webkit.AssetLoader;
import webkit.AssetsPathHandler;
import webkit.PathMatcher;

import androidx.core.util.Pair;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import android.webkit.WebView;

import headerstore.HeaderStore;

import java.util.ArrayList;
import java.util.Iterator;

import app.tokens.TokenStore;

public final class TokenSession {
    public final Context context;
    public final TokenStore tokenStore;
    public final OkHttpClient client;
    public final HeaderStore storage;
    public final CoroutineScope scope;

    public final MutableStateFlow state;

    /**
     * Read-only view of state for observers; publishing goes through state.
     */
    public final StateFlow stateSource;

    public String sessionCookie;
    public WebView webView;
    /**
     * Reply text from JsBridge.onTokenRequest, read by FinalizeScriptCallback; null after a failed
     * request.
     */
    public String token;

    public final AssetLoader pathHandler;


    public TokenSession(Context context, TokenStore tokenStore, OkHttpClient client, HeaderStore storage, CoroutineScope scope) {
        this.context = context;
        this.tokenStore = tokenStore;
        this.client = client;
        this.storage = storage;
        this.scope = scope;
        // State starts as NoTokens until a cookie is supplied or the page script reports in.
        state = StateFlowKt.MutableStateFlow(NoTokens.INSTANCE);
        this.stateSource = FlowKt.asStateFlow(state);

        // A single mapping sends URLs whose path starts with /assets/ to the app's assets;
        // AssetWebViewClient checks each PathMatcher in turn.
        ArrayList<Pair> pairs = new ArrayList<>();
        AssetsPathHandler assetHandler = new AssetsPathHandler(context);
        pairs.add(new Pair("/assets/", assetHandler));

        ArrayList<PathMatcher> mappings = new ArrayList<>();
        for (Pair pair : pairs) {
            String pathPrefix = (String) pair.first;
            AssetsPathHandler handler = (AssetsPathHandler) pair.second;
            mappings.add(new PathMatcher(pathPrefix, handler));
        }

        this.pathHandler = new AssetLoader(mappings);

        // Given to AssetWebViewClient, which calls it each time a page finishes loading.
        PageReadyHandler pageReadyHandler = new PageReadyHandler(2, this);
        WebView current = webView;
        if (current == null) {

            WebView view = new WebView(context);
            // Enable JavaScript

            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);

            // Registered before loadUrl, since an added interface only becomes visible to pages
            // loaded afterwards. The name matches window.androidInterface in the finalization
            // script.
            view.addJavascriptInterface(new JsBridge(this), "androidInterface");

            // Set before the first load, so the page's own request is also served from assets.
            view.setWebViewClient(new AssetWebViewClient(this, pageReadyHandler, view));
            view.loadUrl("https://local.example/assets/kagippjs/index.html");

        } else {
            pageReadyHandler.onPageReady(current);

        }
    }


    public final Unit updateSessionCookie(String cookie) {

        String sessionEntry;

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
            sessionEntry = (String) match;
        } else {
            sessionEntry = null;
        }

        // Overwritten even with null, so a cookie string lacking the session entry clears an
        // earlier one.
        this.sessionCookie = sessionEntry;
        Unit unit = Unit.INSTANCE;
        MutableStateFlow stateFlow = this.state;
        // No entry publishes NoSession and starts nothing; otherwise the state turns to Generating
        // before the launch.
        if (sessionEntry == null) {
            NoSession noSession = NoSession.INSTANCE;
            stateFlow.setValue(noSession);
        } else {

            Generating generating = Generating.INSTANCE;
            stateFlow.setValue(generating);

            try {
                // launch returns at once. The catch covers only a failure to start, not errors
                // inside TokenGenerationCoroutine, and reports source 2.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TokenGenerationCoroutine(this, null));

            } catch (Exception launchError) {
                TokenGenerationFailed failure = new TokenGenerationFailed(2);
                stateFlow = this.state;
                stateFlow.setValue(failure);

            }
        }

        return unit;
    }

}
