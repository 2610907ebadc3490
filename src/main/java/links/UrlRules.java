/*
 * Static host checks on a parsed link; opensInBrowserTab builds on isSiteUrl.
 */
package links;

import android.net.Uri;

import java.util.List;

/**
 * Which links of the site stay in the app's WebView. The site is search.example and its subdomains; the pages of
 * SITE_HOSTS stay in the WebView, the site's other subdomains (help, blog, ...) open in a custom tab.
 */
public final class UrlRules {
    public static final List<String> SITE_HOSTS = List.of("search.example", "translate.search.example");

    private UrlRules() {
    }

    public static boolean isSiteUrl(Uri uri) {
        String host = uri.getHost();
        // The dot in the suffix means only real subdomains match, and a link without a host is
        // never a site link.
        return host != null && (host.equals("search.example") || host.endsWith(".search.example"));
    }

    public static boolean opensInBrowserTab(Uri uri) {
        // isSiteUrl runs first, so contains never sees a null host, which List.of lists reject
        // with an exception.
        return isSiteUrl(uri) && !SITE_HOSTS.contains(uri.getHost());
    }
}
