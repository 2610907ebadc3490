/*
 * Coroutine body that loads the search homepage in the given GallaTraApi, with a fixed
 * browser-like header set and the token in an authorization header. A null token loads nothing.
 * The body has no suspension point, so it runs straight through.
 */
package app.gallatra;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Map;

public final class LoadHomepageWithToken extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String token;
    public final GallaTraApi api;

    public LoadHomepageWithToken(String token, GallaTraApi api, Continuation continuation) {
        // An arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.token = token;
        this.api = api;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance through create and runs its body once with Unit.
        LoadHomepageWithToken coroutine = (LoadHomepageWithToken) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not used. The new copy keeps the same token and api.
        return new LoadHomepageWithToken(token, api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here before any work is
        // done.
        ResultKt.throwOnFailure(result);
        if (token != null) {
            Map args = MapsKt.mapOf(new Pair[] {new Pair("User-Agent", "Android SearchApp v0.43"), new Pair("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"), new Pair("Accept-Encoding", "gzip, deflate"), new Pair("Accept-Language", "en-US,en;q=0.5"), new Pair("Sec-GPC", "1"), new Pair("x-kagi-GallaTra-client", "true"), new Pair("authorization", "PrivateToken token=\"" + token + "\""), new Pair("cookie", "")});
            api.loadUrl("https://search.example/", args);
        }
        return Unit.INSTANCE;
    }
}
