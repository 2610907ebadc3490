package tokenstore;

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
        return ((StoreTokensAction) j((M3.d_2) completion, scope)).m(I3.o_2.a);
    }

    @Override
    public final M3.d_2 j(M3.d_2 completion, Object value) {
        return new StoreTokensAction(tokenStore, tokens, completion);
    }

    @Override
    public final Object m(Object result) {
        F4.a_2.h0(result);
        tokenStore.addTokens(tokens);
        return I3.o_2.a;
    }
}
