/*
 * Answers two questions about a URI: whether it is one of the site's token pages, by exact host
 * and path match, and whether it opens in a custom tab, which is left wholly to UrlRules.
 */
package app.links;

import android.net.Uri;

import java.util.List;

import links.UrlRules;

/**
 * The site's links for the private-token screen: the token paths, the pages of search.example that load and are
 * fetched with a private token (the home page and the result pages of the search tabs), and the links that open in a
 * custom tab, which are links.UrlRules' own.
 */
public final class SiteUrls {
    public static final List<String> tokenPaths = List.of("/", "/search", "/images", "/news", "/podcasts", "/videos");

    private SiteUrls() {
    }

    public static boolean isTokenUrl(Uri uri) {
        // The path must match exactly: a trailing slash as in /search/ or a URI with no path gives
        // false, and the query string is never looked at.
        return "search.example".equals(uri.getHost()) && tokenPaths.contains(uri.getPath());
    }

    public static boolean opensInCustomTab(Uri uri) {
        return UrlRules.opensInBrowserTab(uri);
    }
}
