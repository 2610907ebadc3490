/*
 * Decides how the search app's WebView handles failed loads, content-scheme resources and link
 * navigation. Host-lookup failures on site pages are reported to the navigator as a
 * ConnectionError, and content URIs are served from the ContentResolver. Navigation is routed in a
 * fixed order: logout, on-site pages, browser-tab links, OAuth sign-in pages, mail and phone
 * links, and finally a script check of the link's target that hands off to LinkTargetCallback. The
 * browser-tab, sign-in, mail and phone branches first send the navigator a NoOp event.
 */
package app.signin;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lorrofen.search.R;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.handlers.ActivityCallbacks;

import app.webview.ConnectionError;
import app.webview.AuthEvent;

import app.webview2.AppWebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import links.UrlRules;

import org.json.JSONObject;

import java.io.InputStream;

public final class SearchWebViewClient extends AppWebViewClient {
    public final ContentResolver contentResolver;
    /**
     * Receives the ConnectionError and AuthEvent requests produced here.
     */
    public final ActivityCallbacks navigator;

    public SearchWebViewClient(ContentResolver contentResolver, ActivityCallbacks activityCallbacks) {
        this.contentResolver = contentResolver;
        this.navigator = activityCallbacks;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedError(view, webResourceRequest, webResourceError);
        // Only host-lookup failures for site addresses are reported. Other errors are left to the
        // base-class handling already called above.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            if (url != null && UrlRules.isSiteUrl(url) && webResourceError != null && webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                this.navigator.onRequest(new ConnectionError(webResourceRequest));
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            // Only content URIs are served here. Everything else, and any content URI that cannot
            // be opened, falls through to the base class.
            if (url != null && Intrinsics.areEqual(url.getScheme(), "content")) {
                try {
                    InputStream stream = contentResolver.openInputStream(url);
                    if (stream != null) {
                        String type = contentResolver.getType(url);
                        // When the resolver reports no MIME type, the stream is labelled
                        // image/jpeg and handed to the WebView in the response.
                        if (type == null) {
                            type = "image/jpeg";
                        }
                        return new WebResourceResponse(type, "UTF-8", stream);
                    }
                } catch (Exception e) {
                    // An error while opening the URI is printed, and the request then continues to
                    // the base class.
                    e.printStackTrace();
                }
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Logout is checked first. The request's URL string must exactly equal the fixed logout
        // address, and a null request becomes "null", which never matches. The WebView does not
        // load the address; instead the navigator clears the session.
        if (String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).equals("https://search.example/logout")) {
            this.navigator.onRequest(AuthEvent.ClearSession.INSTANCE);
            return true;
        }
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (url != null) {
            // Pages of the site itself stay inside the WebView
            boolean onSite = "search.example".equals(url.getHost()) || "translate.search.example".equals(url.getHost());
            if (onSite) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            // Returning true after each hand-off stops the WebView from loading the address
            // itself.
            if (UrlRules.opensInBrowserTab(url)) {
                this.navigator.onRequest(AuthEvent.NoOp.INSTANCE);
                Intrinsics.checkNotNull(webView);
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                String urlString = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                Uri uri = Uri.parse(urlString);
                tabIntent.intent.setData(uri);
                context.startActivity(tabIntent.intent, tabIntent.startAnimationBundle);
                return true;
            }
            String address = url.toString();
            Intrinsics.checkNotNullExpressionValue(address, "toString(...)");
            // Sign-in pages of four external OAuth providers are matched by substring anywhere in
            // the full address and opened in an outside app with a view intent. If no app can
            // handle it, a toast is shown. Either way the WebView does not load it.
            if (StringsKt.contains(address, "github.com/login/oauth/authorize", false) || StringsKt.contains(address, "login.microsoftonline.com/consumers/oauth2/v2.0/authorize", false) || StringsKt.contains(address, "accounts.google.com/o/oauth2/v2/auth", false) || StringsKt.contains(address, "appleid.apple.com/auth/authorize", false)) {
                this.navigator.onRequest(AuthEvent.NoOp.INSTANCE);
                Intrinsics.checkNotNull(webView);
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent intent = new Intent("android.intent.action.VIEW", url);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (Exception unused) {
                    Toast.makeText(context, context.getString(R.string.no_app_for_link), Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
            // Mail links go to a send-to intent and phone links go to the dialler, both through
            // startOutside.
            if (Intrinsics.areEqual(url.getScheme(), "mailto")) {
                this.navigator.onRequest(AuthEvent.NoOp.INSTANCE);
                Intrinsics.checkNotNull(webView);
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(url);
                startOutside(context, intent);
                return true;
            } else if (Intrinsics.areEqual(url.getScheme(), "tel")) {
                this.navigator.onRequest(AuthEvent.NoOp.INSTANCE);
                Intrinsics.checkNotNull(webView);
                Context context = webView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(url);
                startOutside(context, intent);
                return true;
            } else {
                // Any other address is decided asynchronously. The WebView is told not to load it
                // now, and LinkTargetCallback opens it once the script reports whether the
                // matching anchor has target _blank.
                Intrinsics.checkNotNull(webView);
                String linkUrl = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(linkUrl, "toString(...)");
                // The URL goes in as an escaped string literal so it cannot break out of the script
                webView.evaluateJavascript("(function() { var link = document.querySelector('a[href=\"' + CSS.escape(" + JSONObject.quote(linkUrl) + ") + '\"]'); return link ? link.getAttribute('target') === '_blank' : false; })()", new LinkTargetCallback(this, webView, webResourceRequest));
                return true;
            }
        }
        // This is reached only when the request or its URL is null.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
