/*
 * Wraps one call to tokenStore.addTokens as a suspend lambda of two arguments, so it can be
 * launched as a coroutine body. invoke builds a fresh copy bound to the given continuation through
 * create and runs it. invokeSuspend first rethrows any failure carried in result, then adds the
 * tokens and ends with Unit without suspending.
 */
package tokenstore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

import app.tokens.TokenStore;

/**
 * Adds a round's tokens to the store.
 */
public final class StoreTokensAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TokenStore tokenStore;
    public final List<String> tokens;

    public StoreTokensAction(TokenStore tokenStore, List<String> tokens, Continuation completion) {
        super(2, completion);
        this.tokenStore = tokenStore;
        this.tokens = tokens;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StoreTokensAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreTokensAction(tokenStore, tokens, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        tokenStore.addTokens(tokens);
        return Unit.INSTANCE;
    }
}
