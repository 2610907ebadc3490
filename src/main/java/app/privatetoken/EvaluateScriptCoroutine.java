package app.privatetoken;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.webkit.WebView;

import f4.y_2;

/**
 * Runs the token request script in the session WebView, then chains FinalizeScriptCallback with
 * the header.
 */
public final class EvaluateScriptCoroutine extends O3.j_2 implements Function2<Object, Object, Object> {
    public final String script;
    public final String header;
    public final TokenSession session;

    public EvaluateScriptCoroutine(TokenSession session, String script, String header, M3.d_2 completion) {
        super(2, completion);

        this.script = script;
        this.header = header;
        this.session = session;
    }


    @Override
    public final Object h(Object p1, Object p2) {
        y_2 p1Scope = (y_2) p1;
        return ((EvaluateScriptCoroutine) j((M3.d_2) p2, p1Scope)).m(Unit.INSTANCE);
    }

    /**
     * Each launch gets a fresh instance carrying the same session, script and header.
     */
    @Override
    public final M3.d_2 j(M3.d_2 completion, Object value) {
        String script = this.script;
        String header = this.header;
        TokenSession session1 = this.session;
        return new EvaluateScriptCoroutine(session1, script, header, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        TokenSession session = this.session;
        WebView web = session.webView;
        // With no WebView neither script runs and no state is published.
        if (web != null) {
            FinalizeScriptCallback callback = new FinalizeScriptCallback(session, this.header);
            web.evaluateJavascript(this.script, callback);
        }

        return Unit.INSTANCE;
    }
}
