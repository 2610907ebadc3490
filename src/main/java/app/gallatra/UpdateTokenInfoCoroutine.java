/*
 * Suspend body that turns a TokenResult into a new UI state for the view model. It reads the count
 * from the token store, decides whether the generate-tokens control is shown, and sets a fresh
 * GallaTraUiState on mutableUiState. create makes a copy that holds the status in tokenStatus, and
 * invoke runs that copy at once.
 */
package app.gallatra;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import app.privatetoken.Generating;
import app.privatetoken.HttpError;
import app.privatetoken.Idle;
import app.privatetoken.NoSession;
import app.privatetoken.NoTokens;
import app.privatetoken.TokenGenerationFailed;
import app.privatetoken.TokenRefreshed;
import app.privatetoken.TokenResult;
import app.privatetoken.TokensArrived;
import app.tokens.TokenStore;

public final class UpdateTokenInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GallaTraViewModel viewModel;
    public Object tokenStatus;

    public UpdateTokenInfoCoroutine(GallaTraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        TokenResult tokenResult = (TokenResult) status;
        // The body has no suspension point, so the whole update finishes inside this call.
        UpdateTokenInfoCoroutine coroutine = (UpdateTokenInfoCoroutine) create(tokenResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object status, Continuation continuation) {
        UpdateTokenInfoCoroutine coroutine = new UpdateTokenInfoCoroutine(viewModel, continuation);
        coroutine.tokenStatus = status;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TokenResult status = (TokenResult) this.tokenStatus;
        MutableStateFlow mutableState = viewModel.mutableUiState;
        TokenStore tokenStore = viewModel.tokenStore;
        int remaining = tokenStore.getTokenCount();

        // Whether the generate-tokens control is shown depends on the status and the tokens left.
        boolean generateVisibility = false;
        // TokenRefreshed, Generating, NoSession and Idle hide the control. TokensArrived shows it
        // only below 20 tokens, so 19 shows it and 20 hides it. TokenGenerationFailed and
        // HttpError always show it. NoTokens shows it only when the count is 0.
        if (!(status instanceof TokenRefreshed)) {
            if (status instanceof TokensArrived) {
                if (tokenStore.getTokenCount() < 20) {
                    generateVisibility = true;
                }
            } else if (!(status instanceof Generating) && !(status instanceof NoSession)) {
                if (status instanceof TokenGenerationFailed || status instanceof HttpError) {
                    generateVisibility = true;
                } else if (status instanceof NoTokens) {
                    if (tokenStore.getTokenCount() == 0) {
                        generateVisibility = true;
                    }
                } else if (!Intrinsics.areEqual(status, Idle.INSTANCE)) {
                    // Any other TokenResult type throws here, so a new status type needs its own
                    // branch.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }

        // The count is always set here, unlike the null used in the view model's initial state.
        TokenInfoUiState newState = new TokenInfoUiState(Integer.valueOf(remaining), status, generateVisibility);

        GallaTraUiState update = new GallaTraUiState(newState);
        mutableState.setValue(update);
        return Unit.INSTANCE;
    }
}
