/*
 * Function0 that reads one value from a WebViewState, with the value selected by kind.
 */
package app.webview;

import kotlin.jvm.functions.Function0;
import app.webview2.LoadingState;
import app.webview2.ViewState;
import app.webview2.WebViewError;
import app.webview2.WebViewState;

public final class StateSelector implements Function0 {
    public final WebViewState viewState;
    public final int kind;

    public StateSelector(WebViewState viewState, int kind) {
        this.kind = kind;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields the loading progress, any other kind the error state
        switch (this.kind) {
            case 0: {
                ViewState value = (ViewState) viewState.loadingState.getValue();
                // If the loading state is not a LoadingState, the progress is reported as 0.0. The
                // float is boxed into the Object result.
                LoadingState loading = value instanceof LoadingState ? (LoadingState) value : null;
                return loading != null ? loading.progress : 0.0f;
            }
            default:
                // A null error value passes through the cast unchanged.
                return (WebViewError) viewState.errorState.getValue();
        }
    }
}
