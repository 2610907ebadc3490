// Stand-in: webkit.PathMatcher is androidx.webkit's WebViewAssetLoader.PathMatcher (androidx.webkit is not served):
// https requests to authority whose path starts with path go to handler. The app's loader uses the domain
// local.example, where its token page is loaded from (https://local.example/assets/...).
package webkit;

public class PathMatcher {
    public static final String DOMAIN = "local.example";

    public final String authority;
    public final String path;
    public final AssetsPathHandler handler;

    public PathMatcher(String pathPrefix, AssetsPathHandler handler) {
        this.authority = DOMAIN;
        // Unchecked here; androidx requires a leading and trailing slash.
        this.path = pathPrefix;
        this.handler = handler;
    }
}
