package app.tokens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes the next token out of the store; its result is the token, or null when none is left.
 */
public final class NextTokenCoroutine extends O3.j_2 implements Function2<Object, Object, Object> {
    public final TokenStore tokenStore;

    public NextTokenCoroutine(TokenStore tokenStore, M3.d_2 completion) {
        super(2, completion);
        this.tokenStore = tokenStore;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((NextTokenCoroutine) j((M3.d_2) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final M3.d_2 j(M3.d_2 completion, Object value) {
        return new NextTokenCoroutine(tokenStore, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return tokenStore.nextToken();
    }
}
