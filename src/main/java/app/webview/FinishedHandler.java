/*
 * Coroutine body that checks whether the WebViewState's loading state is Finished; if it is, it
 * sends a PageFinished event with the current URL to the WebViewHost. invoke builds a fresh copy
 * through create and runs invokeSuspend on it directly, and that body never suspends.
 */
package app.webview;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.webview2.Finished;
import app.webview2.WebViewState;

public final class FinishedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewState webState;
    public final WebViewHost host;

    public FinishedHandler(WebViewState webState, WebViewHost host, Continuation completion) {
        super(2, completion);
        this.webState = webState;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation separate; the receiver only
        // supplies webState and host.
        FinishedHandler handler = (FinishedHandler) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FinishedHandler(this.webState, this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        if (webState.loadingState.getValue() instanceof Finished) {
            String url = (String) webState.url.getValue();
            // A missing URL becomes an empty string because the PageFinished constructor rejects
            // null.
            if (url == null) {
                url = "";
            }
            PageFinished ev = new PageFinished(url);
            host.send(ev);
        }
        return Unit.INSTANCE;
    }
}
