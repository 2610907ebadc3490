/*
 * invokeSuspend runs the round in two steps. At label 0 it fetches the challenge header and saves
 * it through session.storage, and label 1 resumes once a suspended save is done. Any exception in
 * either step ends the round with a failure status instead of propagating: a network error, a
 * failed or header-less response, or a failed save. Only after the save is the script coroutine
 * launched, on the session's scope with the main dispatcher, so this coroutine ends without
 * waiting for the script.
 */
package app.privatetoken;

import okhttp3.Request;
import okhttp3.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.IOException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

/**
 * One round of token generation, launched by TokenSession.updateSessionCookie: gets the site's private-token
 * challenge (its WWW-Authenticate header) and stores it, then runs the request script in the token page on the main
 * thread (EvaluateScriptCoroutine), whose bridge call asks the site for the tokens. A failed challenge publishes
 * TokenGenerationFailed(1).
 */
public final class TokenGenerationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * How many tokens a round asks for; the status screen offers another round while fewer than 20 are left.
     */
    public static final int TOKEN_COUNT = 10;

    public final TokenSession session;
    /**
     * A field, so the header survives the suspension in save and is still there when label 1
     * resumes.
     */
    public String header;
    /**
     * 0 before the challenge, 1 once the save has been started.
     */
    public int label;

    public TokenGenerationCoroutine(TokenSession session, Continuation completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenGenerationCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TokenGenerationCoroutine(session, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TokenSession session = this.session;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // A blocking OkHttp call; it throws on network failure, a failed status or a
                    // missing header.
                    header = challenge(session);
                    label = 1;
                    // If save suspends, this method returns now and is called again with label 1.
                    if (session.storage.save(header, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception challengeError) {
            // The script is never launched on this path; for example, a 200 with no
            // WWW-Authenticate header ends the round here.
            session.state.setValue(new TokenGenerationFailed(1));
            return Unit.INSTANCE;
        }
        // The page's WebView lives on the main thread, so the script runs there.
        EvaluateScriptCoroutine evaluate = new EvaluateScriptCoroutine(session, requestScript(header), header, null);
        // The launch returns at once, so this coroutine ends while the script may still be
        // pending.
        BuildersKt.launch(session.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, evaluate);
        return Unit.INSTANCE;
    }

    /**
     * GET https://search.example/pp/challenge: its WWW-Authenticate header, "PrivateToken challenge=..., token-key=...".
     */
    private static String challenge(TokenSession session) throws Exception {
        Request.Builder builder = new Request.Builder();
        builder.url("https://search.example/pp/challenge");
        // Runs synchronously; finally closes the response on every path, so its connection is
        // released.
        Response response = session.client.newCall(builder.build()).execute();
        try {
            String header = response.header("WWW-Authenticate");
            // Both conditions are required: a 200 without the header fails, and so does a failed
            // status that carries one.
            if (!response.isSuccessful() || header == null) {
                throw new IOException("no private-token challenge, HTTP " + response.code());
            }
            return header;
        } finally {
            response.close();
        }
    }

    /**
     * The request script: the page's token_request for TOKEN_COUNT tokens against the header, and its request handed
     * to the bridge's onTokenRequest. token_request is synchronous, so the bridge call is over when the script's
     * value reaches FinalizeScriptCallback. The page's object is named after the page's folder.
     */
    static String requestScript(String header) {
        // JSONObject.quote turns the header into a quoted JS string, so quotes or backslashes in
        // it cannot end the literal early, and TOKEN_COUNT goes in as a plain number. The page
        // object is read from the second-to-last path segment: both /a/tok/index.html and /a/tok/
        // give window.tok.
        return "(function() {\n"
                + "  var page = window[location.pathname.split('/').slice(-2)[0]];\n"
                + "  var r = page.token_request(JSON.stringify({header: " + JSONObject.quote(header) + ", error: \"\"}), "
                + TOKEN_COUNT + ");\n"
                + "  window.androidInterface.onTokenRequest(r.state, r.request);\n"
                + "  return r.state;\n"
                + "})()";
    }
}
