package app.privatetoken;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import headerstore.HeaderStore;

/**
 * Writes value under the "www_header" key of the editor passed as the first argument.
 */
public final class HeaderSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object store;
    public final HeaderStore session;
    public final String value;

    public HeaderSaveCoroutine(HeaderStore session, String value, Continuation completion) {
        super(2, completion);

        this.value = value;
        this.session = session;
    }

    @Override
    public final Object invoke(Object editorValue, Object completion) {
        r1.b_2 editor = (r1.b_2) editorValue;
        return ((HeaderSaveCoroutine) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The editor must be copied into the new instance here, because m reads it from store.
     */
    @Override
    public final Continuation create(Object store, Continuation completion) {

        String newValue = value;
        HeaderSaveCoroutine coroutine = new HeaderSaveCoroutine(session, newValue, completion);

        coroutine.store = store;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        r1.b_2 editor = (r1.b_2) this.store;
        r1.e_2 key = l4.a_2.o("www_header");
        editor.e(key, this.value);

        return Unit.INSTANCE;
    }
}
