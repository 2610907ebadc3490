package platform;

import kotlin.jvm.functions.Function2;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.lifecycle.ViewModelKt;

import app.signin.AuthViewModel;
import app.signin.SubmitAction;
import app.webview.FileChooserRequested;
import coroutines.BuildersKt;
import kotlin.Unit;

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
        FileChooserRequested request = new FileChooserRequested((WebChromeClient.FileChooserParams) arg2, (ValueCallback) arg1);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitAction(request, viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
