/*
 * Receives the result of the script that checks whether a clicked link opens in a new window, then
 * opens the link outside the WebView. A true result sends a plain view intent to whichever app
 * handles the address, and shows a toast when no app can. Any other result opens the link in a
 * Custom Tab.
 */
package app.signin;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lorrofen.search.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class LinkTargetCallback implements ValueCallback {
    public final SearchWebViewClient client;
    public final WebView view;
    public final WebResourceRequest request;

    public LinkTargetCallback(SearchWebViewClient searchWebViewClient, WebView webView, WebResourceRequest webResourceRequest) {
        this.client = searchWebViewClient;
        this.view = webView;
        this.request = webResourceRequest;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The script result arrives as a JSON string. "true" parses to true, while "false", "null"
        // or anything else gives false.
        boolean opensInNewTab = Boolean.parseBoolean((String) value);
        if (opensInNewTab) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Uri url = request.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            client.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", url);
            try {
                context.startActivity(intent);
            } catch (Exception unused) {
                Toast.makeText(context, context.getString(R.string.no_app_for_link), Toast.LENGTH_SHORT).show();
            }
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            client.getClass();
            CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
            String urlString = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
            // The address is turned back into a Uri from its string form and set as the tab
            // intent's data. It is then launched with the builder's animation bundle.
            Uri uri = Uri.parse(urlString);
            tabIntent.intent.setData(uri);
            context.startActivity(tabIntent.intent, tabIntent.startAnimationBundle);
        }
    }
}
