/*
 * AuthEvent that wraps a possibly null WebResourceRequest. Equality, hash and text all accept a
 * null request.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionError extends AuthEvent {
    public final WebResourceRequest request;

    public ConnectionError(WebResourceRequest webResourceRequest) {
        this.request = webResourceRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionError)) {
            return false;
        }
        ConnectionError connectionError = (ConnectionError) other;
        // Intrinsics.areEqual treats two null requests as equal, so two events without a request
        // compare equal.
        if (!Intrinsics.areEqual(this.request, connectionError.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // A null request hashes to 0, which matches the null-safe equals.
        if (webResourceRequest == null) {
            return 0;
        }
        return webResourceRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionError(request=" + this.request + ")";
    }
}
