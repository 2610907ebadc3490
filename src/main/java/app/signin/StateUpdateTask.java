/*
 * Zero-argument action that puts AuthViewModel into LoadingState and then starts the work chosen
 * by kind. A kind of 0 launches OpenSignIn in the view model's coroutine scope, and any other
 * value calls checkSession.
 */
package app.signin;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.webview.LoadingState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

public final class StateUpdateTask implements Function0 {
    public final int kind;
    public final AuthViewModel viewModel;

    public StateUpdateTask(AuthViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The loading state is set before the work starts, so observers see it before any
                // result arrives.
                viewModel.stateFlow.setValue(LoadingState.INSTANCE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenSignIn(viewModel, null));
                return Unit.INSTANCE;
            default:
                viewModel.stateFlow.setValue(LoadingState.INSTANCE);
                viewModel.checkSession();
                return Unit.INSTANCE;
        }
    }
}
