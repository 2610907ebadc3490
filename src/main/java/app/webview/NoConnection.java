/*
 * CallbackEvent that pairs a possibly null WebResourceRequest with a retry function. Equality and
 * hash cover both fields, and hashCode requires the function to be non-null.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoConnection extends CallbackEvent {
    public final WebResourceRequest request;
    public final Function0 onRetry;

    public NoConnection(WebResourceRequest webResourceRequest, Function0 function) {
        this.request = webResourceRequest;
        this.onRetry = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoConnection)) {
            return false;
        }
        NoConnection noConnection = (NoConnection) other;
        if (!Intrinsics.areEqual(this.request, noConnection.request)) {
            return false;
        }
        // Retry functions are compared with their own equals, so equality also depends on how the
        // function defines it.
        if (!Intrinsics.areEqual(this.onRetry, noConnection.onRetry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // A null request adds 0. For example, a null request and an onRetry hash of 9 give 0*31+9
        // = 9.
        int hashCode = (0 + (webResourceRequest == null ? 0 : webResourceRequest.hashCode())) * 31;
        return this.onRetry.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "NoConnection(request=" + this.request + ", onRetry=" + this.onRetry + ")";
    }
}
