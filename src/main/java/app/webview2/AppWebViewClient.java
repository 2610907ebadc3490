package app.webview2;

import com.lorrofen.search.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * The WebView client that the screen hands its state and navigator to (also named BaseWebViewClient): it records the
 * page's URL, load state, last error and back history there.
 */
public class AppWebViewClient extends WebViewClient {
    public WebViewState state;
    public WebViewNavigator navigator;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        state.loadingState.setValue(new LoadingState(0.0f));
        state.errorState.setValue(null);
        state.title.setValue(null);
        state.icon.setValue(null);
        state.url.setValue(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        state.loadingState.setValue(Finished.INSTANCE);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        navigator.canGoBack.setValue(view.canGoBack());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (error != null) {
            state.errorState.setValue(new WebViewError(request, error));
        }
    }

    // Starts an outside app for a link; with no app for it (no mail app, no dialer), the link is dropped with a
    // message.
    protected static void startOutside(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_app_for_link), Toast.LENGTH_SHORT).show();
        }
    }
}
