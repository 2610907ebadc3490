/*
 * Builds the web view for a given context. It reuses a view from the optional factory when that
 * factory yields one and creates a new WebView otherwise, then configures and sizes it, restores
 * saved history, attaches both clients and publishes the view in the shared state.
 */
package app.webview2;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import search.action.SearchWebChromeClient;

// Creates the web view, restores its saved state and attaches the clients.
public final class WebViewFactory implements Function1<Object, Object> {
    public final Function1 existingViewFactory;
    public final Function1 configure;
    public final FrameLayout.LayoutParams frameParams;
    public final WebViewState state;
    public final SearchWebChromeClient webChromeClient;
    public final AppWebViewClient webViewClient;

    public WebViewFactory(Function1 existingViewFactory, Function1 configure, FrameLayout.LayoutParams frameParams,
            WebViewState state, SearchWebChromeClient webChromeClient, AppWebViewClient webViewClient) {
        this.existingViewFactory = existingViewFactory;
        this.configure = configure;
        this.frameParams = frameParams;
        this.state = state;
        this.webChromeClient = webChromeClient;
        this.webViewClient = webViewClient;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        WebView view;
        // A null factory and a factory that returns null both lead to a fresh WebView.
        if (existingViewFactory == null || (view = (WebView) existingViewFactory.invoke(context)) == null) {
            view = new WebView(context);
        }
        configure.invoke(view);
        view.setLayoutParams(frameParams);
        Bundle savedState = state.savedState;
        // Restoring runs only when a saved bundle exists; without one the view starts with an
        // empty history.
        if (savedState != null) {
            view.restoreState(savedState);
        }
        view.setWebChromeClient(webChromeClient);
        view.setWebViewClient(webViewClient);
        // Publishing comes last, so the state never holds a view whose clients are not yet
        // attached.
        state.webView.setValue(view);
        return view;
    }
}
