/*
 * Coroutine continuation for AuthViewModel.resumeWork that keeps its label, result and saved
 * values between suspensions.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import state.PendingData;

public final class ViewModelContinuation extends ContinuationImpl {
    public PendingData context;
    public int label;
    public AuthViewModel owner;
    public Object result;
    public final AuthViewModel viewModel;

    public ViewModelContinuation(AuthViewModel authViewModel, ContinuationImpl properties) {
        super(properties);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so resumeWork reuses this continuation
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.resumeWork(this.viewModel, null, this);
    }
}
