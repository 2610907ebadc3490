package app.privatetoken;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import headerstore.HeaderStore;

/**
 * Writes value under the "www_header" key of the editor passed as the first argument.
 */
public final class HeaderSaveCoroutine extends O3.j_2 implements Function2<Object, Object, Object> {
    public Object store;
    public final HeaderStore session;
    public final String value;

    public HeaderSaveCoroutine(HeaderStore session, String value, M3.d_2 completion) {
        super(2, completion);

        this.value = value;
        this.session = session;
    }

    @Override
    public final Object h(Object editorValue, Object completion) {
        r1.b_2 editor = (r1.b_2) editorValue;
        return ((HeaderSaveCoroutine) j((M3.d_2) completion, editor)).m(Unit.INSTANCE);
    }

    /**
     * The editor must be copied into the new instance here, because m reads it from store.
     */
    @Override
    public final M3.d_2 j(M3.d_2 completion, Object store) {

        String newValue = value;
        HeaderSaveCoroutine coroutine = new HeaderSaveCoroutine(session, newValue, completion);

        coroutine.store = store;
        return coroutine;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        r1.b_2 editor = (r1.b_2) this.store;
        r1.e_2 key = l4.a_2.o("www_header");
        editor.e(key, this.value);

        return Unit.INSTANCE;
    }
}
