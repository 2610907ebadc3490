/*
 * Turns a WebView file-chooser request into a FileChooserRequested event and submits it on the
 * chosen view model's own coroutine scope. launch returns straight away, so invoke finishes before
 * the event is handled. The WebView's ValueCallback travels inside the event and is never invoked
 * here, so answering the page is left to whatever handles the event.
 */
package app.handlers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.lorrofen.search.HomeActivity;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;

import app.gallatra.EventForwarder;
import app.gallatra.GallaTraApi;
import app.signin.AuthViewModel;
import app.signin.SubmitAction;
import app.webview.FileChooserRequested;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Passes a WebView file-chooser request to a view model. Variant 0 needs the owner to be a
 * HomeActivity and any other variant needs a GallaTraExperienceActivity; the cast fails
 * otherwise.
 */
public final class FileChooserHandler implements Function2<Object, Object, Object> {
    /**
     * Selects the owner type and view model: 0 uses HomeActivity's main view model, and any other
     * value uses the other activity's view model.
     */
    public final int variant;
    public final ComponentActivity owner;

    public FileChooserHandler(ComponentActivity owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object callback, Object params) {
        Unit unit = Unit.INSTANCE;
        // Both arguments are cast before the variant is checked, so an argument of the wrong type
        // fails in every variant.
        ValueCallback valueCallback = (ValueCallback) callback;
        WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) params;
        switch (variant) {
            case 0:
                {
                    AuthViewModel mainViewModel = ((HomeActivity) owner).getMainViewModel();
                    FileChooserRequested fileChooserRequested = new FileChooserRequested(fileChooserParams, valueCallback);
                    // Running on viewModelScope ties the submission to the view model's lifetime:
                    // if the view model is cleared first, the coroutine is cancelled with its
                    // scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitAction(fileChooserRequested, mainViewModel, null));
                    return unit;
                }
            default:
                {
                    GallaTraApi viewModel = ((GallaTraExperienceActivity) owner).getViewModel();
                    FileChooserRequested fileChooserRequested = new FileChooserRequested(fileChooserParams, valueCallback);
                    // Same flow as variant 0, but the event is carried by EventForwarder into the
                    // other owner's view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventForwarder(fileChooserRequested, viewModel, null));
                    return unit;
                }
        }
    }
}
