/*
 * Command to load a URL with extra HTTP headers, optionally forcing a reload even when that URL is
 * already current. The url and the headers must be non-null. LoadEventHandler uses url and
 * forceReload to choose between reporting PageFinished and doing a real load.
 */
package app.webview;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUrl implements WebViewCommand {
    public final String url;
    public final Map additionalHeaders;
    public final boolean forceReload;

    public LoadUrl(String url, Map headers, boolean reload) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "additionalHeaders");
        this.url = url;
        this.additionalHeaders = headers;
        this.forceReload = reload;
    }

    /**
     * In the defaults constructor, bit 2 of defaults substitutes MapsKt.emptyMap() for the headers and bit 4
     * substitutes false for forceReload. For example, defaults = 6 uses both defaults.
     */
    public LoadUrl(String url, Map headers, boolean reload, int defaults) {
        // Other bits are ignored. With defaults = 0 the arguments pass through unchanged. With
        // defaults = 2, a null headers argument is allowed because it is replaced before the null
        // check.
        this(url, (defaults & 2) != 0 ? MapsKt.emptyMap() : headers, (defaults & 4) != 0 ? false : reload);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadUrl)) {
            return false;
        }
        LoadUrl loadUrl = (LoadUrl) other;
        if (!Intrinsics.areEqual(this.url, loadUrl.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalHeaders, loadUrl.additionalHeaders)) {
            return false;
        }
        if (this.forceReload != loadUrl.forceReload) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with the 31 multiplier: ((url*31)+headers)*31 +
        // forceReload.
        return Boolean.hashCode(this.forceReload) + ((this.additionalHeaders.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadUrl(url=" + this.url + ", additionalHeaders=" + this.additionalHeaders + ", forceReload=" + this.forceReload + ")";
    }
}
