package app.webview;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.webview2.Finished;
import app.webview2.WebViewState;

/**
 * Coroutine step that reports PageFinished for the current URL, but only while the loading state
 * is SearchRequested.
 */
public final class FinishedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewState webState;
    public final WebViewHost host;

    public FinishedHandler(WebViewState webState, WebViewHost host, Continuation completion) {
        super(2, completion);
        this.webState = webState;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishedHandler anonymousClass1 = (FinishedHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anonymousClass1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The received argument is ignored. The copy takes only the state, the host and the
        // completion.
        return new FinishedHandler(this.webState, this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (webState.loadingState.getValue() instanceof Finished) {
            String s = (String) webState.url.getValue();
            // A missing URL is sent as an empty string because PageFinished rejects null.
            if (s == null) {
                s = "";
            }
            PageFinished ev = new PageFinished(s);
            host.send(ev);
        }
        return Unit.INSTANCE;
    }
}
