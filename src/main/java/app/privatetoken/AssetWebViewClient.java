/*
 * Serves the WebView's requests from the app's bundled assets. shouldInterceptRequest walks the
 * session's path mappings and picks the first whose authority and path prefix fit an https URL. It
 * strips that prefix and opens the rest as an asset stream. Requests that no mapping fits return
 * null, so the WebView loads them itself. onPageFinished hands the WebView to the PageReadyHandler
 * given at construction.
 */
package app.privatetoken;

import webkit.AssetHelper;
import webkit.AssetLoader;
import webkit.AssetsPathHandler;
import webkit.PathMatcher;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClient {
        public final WebView webView;
        public final TokenSession session;
        public final PageReadyHandler pageReadyHandler;

        public AssetWebViewClient(TokenSession session, PageReadyHandler pageReadyHandler, WebView webView) {
            this.session = session;
            this.pageReadyHandler = pageReadyHandler;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Passes the WebView stored at construction, not the view argument, each time any page
            // finishes loading.
            pageReadyHandler.onPageReady(webView);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse response;
            AssetLoader pathHandler = session.pathHandler;
            Uri url = request.getUrl();
            Iterator iterator = pathHandler.matchers.iterator();
            String pathPrefix;
            AssetsPathHandler handler;

            // Find the first mapping that serves this https URL from the app's assets
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                PathMatcher mapping = (PathMatcher) iterator.next();
                boolean isHttp = url.getScheme().equals("http");
                pathPrefix = mapping.path;
                // Only https URLs qualify: http is rejected outright and other schemes fail the
                // second test. The authority must equal the mapping's, and the path must begin
                // with its prefix. A miss leaves handler null, and the loop tries the next
                // mapping.
                if (isHttp
                        || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                        || !url.getAuthority().equals(mapping.authority)
                        || !url.getPath().startsWith(pathPrefix)) {
                    handler = null;
                } else {
                    handler = mapping.handler;
                }
            } while (handler == null);

            // Strips the prefix once, so /assets/dir/page.html becomes dir/page.html; replaceFirst
            // reads the prefix as a regular expression.
            String path = url.getPath().replaceFirst(pathPrefix, "");
            try {
                AssetHelper loader = handler.assetHelper;
                String assetPath;
                if (path.length() > 1 && path.charAt(0) == '/') {
                    assetPath = path.substring(1);
                } else {
                    assetPath = path;
                }

                InputStream stream = loader.context.getAssets().open(assetPath, AssetManager.ACCESS_STREAMING);
                // A .svgz asset is a gzip-compressed SVG, so it is unwrapped before the WebView
                // reads it.
                InputStream inputStream = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                String mimeType = AssetHelper.guessMimeType(path);
                response = new WebResourceResponse(mimeType, null, inputStream);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                // A missing or unreadable asset still yields a non-null response with no data, so
                // the WebView uses it instead of loading the URL itself.
                response = new WebResourceResponse(null, null, null);
            }
            return response;
        }
    }
