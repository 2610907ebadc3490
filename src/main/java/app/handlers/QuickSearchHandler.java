/*
 * A suspend lambda run as the home screen's effect. invoke builds a fresh copy holding the same
 * nav controller and activity. invokeSuspend collects the navigation delegate's event flow with
 * collectLatest, using one SearchEventHandler per run. A newer event cancels the handling of the
 * one before it. The search view model is read from the activity when collection starts.
 */
package app.handlers;

import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.lorrofen.search.HomeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The home screen's effect: collects the search view model's navigation events for as long as the screen is
 * composed, each one carried out by a SearchEventHandler.
 */
public final class QuickSearchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collecting, 1 once the collection has started; any other value means a resume
     * without invoke.
     */
    public int label;
    public final NavHostController navController;
    public final HomeActivity activity;

    public QuickSearchHandler(NavHostController navController, Continuation continuation, HomeActivity homeActivity) {
        super(2, continuation);
        this.navController = navController;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QuickSearchHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QuickSearchHandler(navController, continuation, activity);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                SearchEventHandler handler = new SearchEventHandler(navController, null, activity);
                // Suspends until the flow ends or the effect's scope is cancelled.
                Object collected = FlowKt.collectLatest(activity.getSearchViewModel().navigationDelegate.getEvents(), handler, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            case 1:
                // Resumed after the collection: a failure is rethrown, otherwise the lambda ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
