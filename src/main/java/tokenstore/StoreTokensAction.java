package tokenstore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

import app.tokens.TokenStore;

/**
 * Adds a round's tokens to the store.
 */
public final class StoreTokensAction extends O3.j_2 implements Function2<Object, Object, Object> {
    public final TokenStore tokenStore;
    public final List<String> tokens;

    public StoreTokensAction(TokenStore tokenStore, List<String> tokens, M3.d_2 completion) {
        super(2, completion);
        this.tokenStore = tokenStore;
        this.tokens = tokens;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((StoreTokensAction) j((M3.d_2) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final M3.d_2 j(M3.d_2 completion, Object value) {
        return new StoreTokensAction(tokenStore, tokens, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        tokenStore.addTokens(tokens);
        return Unit.INSTANCE;
    }
}
