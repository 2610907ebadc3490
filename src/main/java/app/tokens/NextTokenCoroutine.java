package app.tokens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes the next token out of the store; its result is the token, or null when none is left.
 */
public final class NextTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TokenStore tokenStore;

    public NextTokenCoroutine(TokenStore tokenStore, Continuation completion) {
        super(2, completion);
        this.tokenStore = tokenStore;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NextTokenCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NextTokenCoroutine(tokenStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return tokenStore.nextToken();
    }
}
