// Stand-in: webkit.AssetLoader is androidx.webkit's WebViewAssetLoader (androidx.webkit is not served); matchers are
// its path matchers (PathMatcher), which the token page's WebViewClient walks.
package webkit;

import java.util.ArrayList;
import java.util.List;

public class AssetLoader {
    public ArrayList matchers;

    public AssetLoader(List matchers) {
        this.matchers = new ArrayList(matchers);
    }
}
