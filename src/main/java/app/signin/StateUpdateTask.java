package app.signin;

import app.webview.LoadingState;

import coroutines.BuildersKt;

import kotlin.Unit;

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
                authViewModel.stateFlow.updateState(null, LoadingState.INSTANCE);
                BuildersKt.launch(androidx.lifecycle.M_2.j(authViewModel), null, null, new OpenSignIn(authViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                AuthViewModel authViewModel2 = this.viewModel;
                authViewModel2.stateFlow.updateState(null, LoadingState.INSTANCE);
                authViewModel2.checkSession();
                return Unit.INSTANCE;
        }
    }
}
