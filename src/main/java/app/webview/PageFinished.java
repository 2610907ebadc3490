/*
 * AuthEvent that reports a finished page by its non-null URL. FinishedHandler and LoadEventHandler
 * send it through WebViewHost.send, and FinishedHandler uses an empty string when the URL is
 * unknown.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class PageFinished extends AuthEvent {
    public final String url;

    public PageFinished(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageFinished)) {
            return false;
        }
        PageFinished pageFinished = (PageFinished) other;
        if (!Intrinsics.areEqual(this.url, pageFinished.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "PageFinished(url=" + this.url + ")";
    }
}
