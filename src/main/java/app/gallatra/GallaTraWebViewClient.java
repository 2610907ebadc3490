/*
 * Steers the WebView for the token-based search screen. Subresource requests to the token paths on
 * the search host are intercepted: the page's headers are copied, a token from tokenProvider is
 * added as an authorization header, and onTokenFetch performs the request. Main-frame navigations
 * to those paths that carry no headers are reloaded with a fixed header set plus the token. When
 * no token is returned, both routes show a bundled exhausted page. Other navigations go to the
 * logout action, the base client, a custom tab, a mail or dial app, or a view intent.
 */
package app.gallatra;

import gallatra.ui.GallaTraScreens;

import androidx.browser.customtabs.CustomTabsIntent;

import okhttp3.Headers;
import okhttp3.Request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.links.SiteUrls;
import app.webview2.AppWebViewClient;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Map;

public final class GallaTraWebViewClient extends AppWebViewClient {
    /**
     * The activity supplies four callbacks: logout, the HTTP fetch that builds the response, the
     * error report and the token supplier.
     */
    public final GallaTraActivityAction onLogout;
    public final GallaTraActivityCallback onTokenFetch;
    public final GallaTraActivityCallback onFetchError;
    public final GallaTraActivityAction tokenProvider;

    public GallaTraWebViewClient(GallaTraActivityCallback onFetchError, GallaTraActivityAction onLogout, GallaTraActivityAction tokenProvider, GallaTraActivityCallback onTokenFetch) {
        this.onFetchError = onFetchError;
        this.onLogout = onLogout;
        this.tokenProvider = tokenProvider;
        this.onTokenFetch = onTokenFetch;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A null request has nothing to report, and the base handler has already run.
        if (webResourceRequest == null) return;
        Uri url = webResourceRequest.getUrl();
        // Errors are reported only for requests whose URL SiteUrls treats as a token URL.
        if (url == null || !SiteUrls.isTokenUrl(url)) return;
        // Only host lookup failures are reported; other error codes are not.
        if (webResourceError != null && webResourceError.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
            this.onFetchError.invoke(webResourceRequest);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            if (url != null) {
                String host = url.getHost();
                // Only subresources are handled here. A main-frame load to these paths fails this
                // test and goes to the base client.
                if (host != null && host.equals("search.example") && CollectionsKt.contains(SiteUrls.tokenPaths, url.getPath()) && !webResourceRequest.isForMainFrame()) {
                    // Each intercepted request draws one token. A null token leads to the
                    // exhausted page instead of a fetch.
                    String token = (String) this.tokenProvider.invoke();
                    if (token != null) {
                        Request.Builder builder = new Request.Builder();
                        builder.url(webResourceRequest.getUrl().toString());

                        // Copy the page's own headers, trimmed and validated, before adding the token.
                        Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                        // The array has two slots per header, name then value, which is the flat
                        // layout the okhttp Headers builder keeps. For example, a page with 3
                        // headers gives an array of 6.
                        String[] headers = new String[requestHeaders.size() * 2];
                        int i = 0;
                        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                            String name = StringsKt.trim(entry.getKey()).toString();
                            String value = StringsKt.trim(entry.getValue()).toString();
                            GallaTraScreens.checkHeaderName(name);
                            GallaTraScreens.checkHeaderValue(value, name);
                            headers[i] = name;
                            headers[i + 1] = value;
                            i += 2;
                        }
                        Headers.Builder headersBuilder = new Headers.Builder();
                        // The pairs are appended directly to the builder's list, which keeps their
                        // order and any repeated names.
                        ArrayList namesAndValues = (ArrayList) headersBuilder.getNamesAndValues$okhttp();
                        namesAndValues.addAll(ArraysKt.asList(headers));
                        builder.headers(headersBuilder.build());
                        // header() replaces any header of the same name that the page sent. The
                        // same holds for the client flag on the next line.
                        builder.header("authorization", "PrivateToken token=\"" + token + "\"");
                        builder.header("x-kagi-GallaTra-client", "true");
                        Request request = builder.build();
                        // onTokenFetch runs the request, and its result is returned as the
                        // WebView's response for this resource.
                        return (WebResourceResponse) this.onTokenFetch.invoke(request);
                    }
                    if (webView != null) {
                        showExhausted(webView);
                    }
                    // After the exhausted page is scheduled, returning null lets the WebView load
                    // the resource itself.
                    return null;
                }
            }
        }
        // Anything other than a token-path subresource on the search host is left to the base
        // client.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This is the string form of the URL. A null request becomes the text null, which matches
        // none of the checks below.
        String requestUrl = String.valueOf(request != null ? request.getUrl() : null);
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                String host = url.getHost();
                if (host != null && host.equals("search.example") && CollectionsKt.contains(SiteUrls.tokenPaths, url.getPath())) {
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    // Only a navigation that arrives without request headers is rewritten. One
                    // that has headers falls through to the checks below.
                    if (requestHeaders == null || requestHeaders.isEmpty()) {
                        if (view != null) {
                            String pageUrl = request.getUrl().toString();
                            // Each rewrite draws one token. With none, the exhausted page is shown
                            // and the navigation is cancelled.
                            Object token = this.tokenProvider.invoke();
                            if (token == null) {
                                showExhausted(view);
                                return true;
                            }
                            // This is the same fixed header set that LoadHomepageWithToken sends,
                            // with the token placed in the authorization header.
                            Map headers = MapsKt.mapOf(new Pair[] {new Pair("User-Agent", "Android SearchApp v0.43"), new Pair("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8"), new Pair("Accept-Encoding", "gzip, deflate"), new Pair("Accept-Language", "en-US,en;q=0.5"), new Pair("Sec-GPC", "1"), new Pair("x-kagi-GallaTra-client", "true"), new Pair("authorization", "PrivateToken token=\"" + (String) token + "\""), new Pair("cookie", "")});
                            view.loadUrl(pageUrl, headers);
                        }
                        // Returning true cancels the original navigation, even when view is null
                        // and nothing is reloaded.
                        return true;
                    }
                }
            }
        }
        // The logout URL is never loaded; it runs onLogout instead.
        if (requestUrl.equals("https://search.example/logout")) {
            this.onLogout.invoke();
            return true;
        }
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                String host = uri.getHost();
                // The search host and the translate host both go to the base client. Every other
                // host is handled below.
                boolean toBaseClient = true;
                if (host == null || !host.equals("search.example")) {
                    String hostAgain = uri.getHost();
                    toBaseClient = hostAgain != null && hostAgain.equals("translate.search.example");
                }
                if (toBaseClient) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // Links that SiteUrls marks for a custom tab are opened there, using the view's
                // context.
                if (SiteUrls.opensInCustomTab(uri)) {
                    Intrinsics.checkNotNull(view);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = tabBuilder.build();
                    Uri linkUri = request.getUrl();
                    Intent intent = customTabsIntent.intent;
                    intent.setData(linkUri);
                    context.startActivity(intent, customTabsIntent.startAnimationBundle);
                    return true;
                }
                // mailto links go to a send-to intent and tel links to the dialer, both through
                // startOutside.
                if (Intrinsics.areEqual(uri.getScheme(), "mailto")) {
                    Intrinsics.checkNotNull(view);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Intent mailto = new Intent("android.intent.action.SENDTO");
                    mailto.setData(uri);
                    startOutside(context, mailto);
                    return true;
                }
                if (Intrinsics.areEqual(uri.getScheme(), "tel")) {
                    Intrinsics.checkNotNull(view);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Intent tel = new Intent("android.intent.action.DIAL");
                    tel.setData(uri);
                    startOutside(context, tel);
                    return true;
                }
                // Any other link is handed to an outside app through a view intent and is not
                // loaded in the WebView.
                Intrinsics.checkNotNull(view);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intent viewIntent = new Intent("android.intent.action.VIEW", request.getUrl());
                startOutside(context, viewIntent);
                return true;
            }
        }
        // This line is reached only when the request or its URL is null.
        return super.shouldOverrideUrlLoading(view, request);
    }

    // The page for no tokens left; loaded on the WebView's thread, since requests are intercepted on another.
    private static void showExhausted(WebView webView) {
        webView.post(() -> {
            webView.loadUrl("file:///android_asset/kagippjs/exhausted.html");
        });
    }
}
