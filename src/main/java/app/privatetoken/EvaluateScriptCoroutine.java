/*
 * Coroutine body that runs a script in the session's WebView and chains the finalization step onto
 * its result. invoke makes a fresh copy through create and runs it at once. invokeSuspend never
 * suspends: it calls evaluateJavascript with a FinalizeScriptCallback carrying the header, then
 * returns Unit.
 */
package app.privatetoken;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.webkit.WebView;

public final class EvaluateScriptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String script;
    public final String header;
    public final TokenSession session;

    public EvaluateScriptCoroutine(TokenSession session, String script, String header, Continuation completion) {
        super(2, completion);

        this.script = script;
        this.header = header;
        this.session = session;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((EvaluateScriptCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EvaluateScriptCoroutine(session, script, header, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        WebView web = session.webView;
        // With no WebView in the session, both the script and the finalization step are skipped
        // silently.
        if (web != null) {
            FinalizeScriptCallback callback = new FinalizeScriptCallback(session, this.header);
            web.evaluateJavascript(this.script, callback);
        }

        return Unit.INSTANCE;
    }
}
