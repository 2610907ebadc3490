/*
 * Bound to one AuthViewModel, invoke turns each chooser request into a FileChooserRequested and
 * submits it on that view model's scope, returning at once.
 */
package platform;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.lifecycle.ViewModelKt;

import app.signin.AuthViewModel;
import app.signin.SubmitAction;
import app.webview.FileChooserRequested;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The page's file chooser in MainActivity (variant 1, its only one): the request, with the page's callback, goes to
 * the view model bound to it, as FileChooserHandler hands HomeActivity's on.
 */
public final class BoundAction implements Function2<Object, Object, Object> {
    public final int variant;
    public final AuthViewModel viewModel;

    public BoundAction(int variant, AuthViewModel viewModel) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The chrome client passes the callback first and the params second; the request takes
        // them in the opposite order.
        FileChooserRequested request = new FileChooserRequested((WebChromeClient.FileChooserParams) arg2, (ValueCallback) arg1);
        // viewModelScope ties the submission to the view model, so it is cancelled when the view
        // model is cleared; DEFAULT start schedules it right away, and invoke does not wait for
        // it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitAction(request, viewModel, null));
        return Unit.INSTANCE;
    }
}
