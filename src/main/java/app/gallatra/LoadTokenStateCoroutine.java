/*
 * A Java suspend lambda for collecting the view model's token statuses. invoke builds a fresh copy
 * bound to the same view model and runs it, and invokeSuspend is its state machine. collectLatest
 * cancels the UpdateTokenInfoCoroutine still handling an older status when a newer one arrives, so
 * only the latest status finishes updating the screen.
 */
package app.gallatra;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;
/**
 * Collects the token session's statuses for as long as the view model lives; UpdateTokenInfoCoroutine turns each
 * into the screen's state.
 */
public final class LoadTokenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GallaTraViewModel viewModel;
    /**
     * 0 before the collection starts, 1 once it has started; a resume at 1 returns Unit at once.
     */
    public int label;

    public LoadTokenStateCoroutine(GallaTraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTokenStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTokenStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, at either label.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // A status flow never ends: this returns only when the view model's scope is cancelled.
            Object collected = FlowKt.collectLatest(viewModel.tokenFlow, new UpdateTokenInfoCoroutine(viewModel, null), this);
            // COROUTINE_SUSPENDED tells the caller the collection is still running, and this
            // object is resumed later.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
