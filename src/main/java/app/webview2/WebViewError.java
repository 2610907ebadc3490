/*
 * Value pair of a failed web request and its error, compared field by field.
 */
package app.webview2;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.util.Objects;

public final class WebViewError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public WebViewError(WebResourceRequest request, WebResourceError error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) other;
        // Both fields compare with Objects.equals, so two errors whose requests are both null
        // still match on the error alone.
        if (!Objects.equals(request, webViewError.request)) {
            return false;
        }
        return Objects.equals(error, webViewError.error);
    }

    @Override
    public final int hashCode() {
        // A null request counts as 0, so the hash is then just the error's hash; otherwise it is
        // the request hash times 31 plus the error hash.
        int result = (request == null ? 0 : request.hashCode()) * 31;
        return error.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WebViewError(request=" + request + ", error=" + error + ")";
    }
}
