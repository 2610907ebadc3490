package app.gallatra;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import O3.SuspendLambda;
/**
 * Collects the token session's statuses for as long as the view model lives; UpdateTokenInfoCoroutine turns each
 * into the screen's state.
 */
public final class LoadTokenStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GallaTraViewModel viewModel;
    public int label;

    public LoadTokenStateCoroutine(GallaTraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadTokenStateCoroutine) j((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new LoadTokenStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // A status flow never ends: this returns only when the view model's scope is cancelled.
            Object collected = FlowKt.collectLatest(viewModel.tokenFlow, new UpdateTokenInfoCoroutine(viewModel, null), this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
