/*
 * Methods the page script calls through the WebView's JavaScript interface, each turning a page
 * event into a change of the session's state flow. onTokenRequest posts the page's token request
 * with the session cookie and leaves the reply text in session.token for the finalization script.
 * onFinalizeTokenResult parses the finalized tokens and saves them through TokenStore. The ready
 * and error calls set state from the stored token count or a failure code. Android runs these
 * calls on a WebView background thread, so the blocking network call and runBlocking do not stall
 * the UI thread.
 */
package app.privatetoken;

import okio.BufferedSource;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tokenstore.StoreTokensAction;
import app.tokens.TokenStore;

/**
 * JavaScript interface bridge between the WebView and the token session.
 */
public final class JsBridge {
    public final TokenSession session;

    public JsBridge(TokenSession session) {
        this.session = session;
    }

    @android.webkit.JavascriptInterface
    public final void onTokenRequest(String state, final String request) {
        // Stays null unless a success response is read, so any failure clears session.token.
        String accessToken = null;

        try {
            Request.Builder builder = new Request.Builder();
            builder.url("https://search.example/pp/gettokens");
            builder.method("POST", RequestBody.create(request, MediaType.get("application/private-token-request")));
            String sessionCookie = session.sessionCookie;
            // Authorization carries only the value after the first "=" of the session entry, so
            // "name=abc" sends "abc". An entry without "=" is sent whole, and a missing entry is
            // sent as an empty string.
            builder.header("Authorization", sessionCookie == null ? "" : StringsKt.substringAfter(sessionCookie, "=", sessionCookie));
            builder.header("User-Agent", "Android ExampleApp v0.43");
            builder.header("Content-Type", "application/private-token-request");
            builder.header("Sec-Fetch-Site", "none");
            builder.header("Sec-Fetch-Mode", "cors");
            builder.header("Sec-Fetch-Dest", "empty");
            builder.header("X-Kagi-GallaTra-Client", "true");
            builder.header("Accept", "*/*");
            builder.header("Accept-Language", "en-US,en;q=0.5");
            builder.header("Accept-Encoding", "gzip, deflate, br, zstd");
            String cookie = session.sessionCookie;
            // Cookie carries the full name=value entry, or an empty value when there is no
            // session.
            builder.header("Cookie", cookie == null ? "" : cookie);
            // execute() blocks until the reply arrives; the response is then closed on every path
            // below.
            Response response = session.client.newCall(builder.build()).execute();
            String responseText;

            // The response and its body are closed the same way Kotlin's use {} does
            try {
                boolean successful = response.isSuccessful();
                ResponseBody body = response.body();
                // Only a 2xx status reads the body. Any other status publishes an HttpError and
                // leaves the text null.
                if (successful) {
                    if (body == null) {
                        responseText = null;
                    } else {
                        BufferedSource source = body.source();

                        try {
                            MediaType mediaType = body.contentType();
                            Charset charset;
                            // Falls back to Charsets.UTF_8 when the content type is missing or names no
                            // charset.
                            if (mediaType == null || (charset = mediaType.charset(Charsets.UTF_8)) == null) {
                                charset = Charsets.UTF_8;
                            }

                            // readBomAsCharset lets a byte-order mark at the start of the body
                            // override the chosen charset, and skips it before decoding.
                            responseText = source.readString(Util.readBomAsCharset(source, charset));
                        } catch (Throwable readError) {
                            // closeFinally closes the source and attaches any close failure to
                            // readError as suppressed before it is rethrown.
                            CloseableKt.closeFinally(source, readError);
                            throw readError;
                        }

                        CloseableKt.closeFinally(source, null);
                    }
                } else {
                    HttpError httpError = new HttpError(response.code(), response.message(), body);
                    MutableStateFlow stateFlow = session.state;
                    stateFlow.setValue(httpError);
                    responseText = null;
                }
            } catch (Throwable responseError) {
                CloseableKt.closeFinally(response, responseError);
                throw responseError;
            }
            CloseableKt.closeFinally(response, null);
            accessToken = responseText;
        } catch (Exception requestError) {
            TokenGenerationFailed failure = new TokenGenerationFailed(4);
            MutableStateFlow stateFlow = session.state;
            stateFlow.setValue(failure);
        }

        // Always overwritten, so a failed request erases the token from an earlier one.
        session.token = accessToken;
    }

    @android.webkit.JavascriptInterface
    public final void onFinalizeTokenResult(String newTokens) {
            List tokens;
            String token;
            MutableStateFlow stateFlow;
            TokensArrived tokenArrived;
            try {
               // Expects an object such as {"tokens":["a","b"]}, which gives the list a, b. With
               // no tokens array the list is empty and no state is set.
               JSONArray array = (new JSONObject(newTokens)).optJSONArray("tokens");
               int length = array != null ? array.length() : 0;
               tokens = new ArrayList<>(length);
               for (int i = 0; i < length; i++) {
                  token = (array != null ? array.getString(i) : null);
                  if (token == null) {
                     token = "";
                  }
                  tokens.add(token);
               }
            } catch (Exception parseError) {
            stateFlow = this.session.state;
            TokenGenerationFailed failure = new TokenGenerationFailed(5);
            stateFlow.setValue(failure);
            tokens = CollectionsKt.emptyList();
            }

            if (!tokens.isEmpty()) {
                TokenStore tokenStore = this.session.tokenStore;
                try {
                    // runBlocking holds the bridge thread until StoreTokensAction finishes, so
                    // TokensArrived is published only after the tokens are stored.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StoreTokensAction(tokenStore, tokens, null));
                } catch (InterruptedException interrupted) {
                    throw new RuntimeException(interrupted);
                }
                tokenArrived = new TokensArrived();
                stateFlow = this.session.state;
                stateFlow.setValue(tokenArrived);

            }
        }


    @android.webkit.JavascriptInterface
    public final void onKagippjsReady() {
        // A positive stored count reports TokensArrived at once; zero reports Idle.
        int count = session.tokenStore.getTokenCount();
        MutableStateFlow stateFlow;
        if (count > 0) {
            TokensArrived arrived = new TokensArrived();
            stateFlow = this.session.state;
            stateFlow.setValue(arrived);
        } else {
            stateFlow = this.session.state;
            Idle idle = Idle.INSTANCE;
            stateFlow.setValue(idle);
        }
    }


    @android.webkit.JavascriptInterface
    public final void onKagippjsError(String error) {
        MutableStateFlow stateFlow = this.session.state;
        TokenGenerationFailed failure = new TokenGenerationFailed(6);
        stateFlow.setValue(failure);
    }
}
