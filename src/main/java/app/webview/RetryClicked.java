/*
 * AuthEvent carrying a possibly null WebResourceRequest. Equality, hash and text are all built
 * from that one field and accept null.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClicked extends AuthEvent {
    public final WebResourceRequest request;

    public RetryClicked(WebResourceRequest webResourceRequest) {
        this.request = webResourceRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryClicked)) {
            return false;
        }
        RetryClicked retryClicked = (RetryClicked) other;
        // Two events whose requests are both null compare equal.
        if (!Intrinsics.areEqual(this.request, retryClicked.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // A null request hashes to 0, consistent with equals.
        if (webResourceRequest == null) {
            return 0;
        }
        return webResourceRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "RetryClicked(request=" + this.request + ")";
    }
}
