package app.signin;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lorrofen.search.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
    public final void onReceiveValue(Object obj) {
        boolean parseBoolean = Boolean.parseBoolean((String) obj);
        SearchWebViewClient h = this.client;
        WebView view = this.view;
        WebResourceRequest request = this.request;
        if (parseBoolean) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Uri url = request.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            h.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", url);
            try {
                context.startActivity(intent);
            } catch (Exception unused) {
                Toast.makeText(context, context.getString(R.string.no_app_for_link), 0).show();
            }
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            h.getClass();
            CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
            String urlString = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
            Uri parse = Uri.parse(urlString);
            ((Intent) tabIntent.intent).setData(parse);
            context.startActivity((Intent) tabIntent.intent, (Bundle) tabIntent.startAnimationBundle);
        }
    }
}
