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

    public StateUpdateTask(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthViewModel authViewModel = this.viewModel;
                authViewModel.stateFlow.setValue(LoadingState.INSTANCE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenSignIn(authViewModel, null));
                return Unit.INSTANCE;
            default:
                AuthViewModel authViewModel2 = this.viewModel;
                authViewModel2.stateFlow.setValue(LoadingState.INSTANCE);
                authViewModel2.checkSession();
                return Unit.INSTANCE;
        }
    }
}
