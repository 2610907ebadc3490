package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.webview2.Finished;
import app.webview2.WebViewState;

/**
 * Coroutine step that reports PageFinished for the current URL, but only while the loading state
 * is SearchRequested.
 */
public final class FinishedHandler extends O3.j_2 implements Function2<Object, Object, Object> {
    public final WebViewState webState;
    public final WebViewHost host;

    public FinishedHandler(WebViewState webState, WebViewHost host, Continuation completion) {
        super(2, completion);
        this.webState = webState;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishedHandler anonymousClass1 = (FinishedHandler) j((Continuation) obj2, (f4.y_2) obj);
        Unit unit = Unit.INSTANCE;
        anonymousClass1.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object obj) {
        // The received argument is ignored. The copy takes only the state, the host and the
        // completion.
        return new FinishedHandler(this.webState, this.host, completion);
    }

    @Override
    public final Object m(Object obj) {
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
