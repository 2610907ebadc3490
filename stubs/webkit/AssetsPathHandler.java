// Stand-in: webkit.AssetsPathHandler is androidx.webkit's WebViewAssetLoader.AssetsPathHandler (androidx.webkit is not
// served): it serves the app's assets; assetHelper opens them.
package webkit;

import android.content.Context;

public class AssetsPathHandler {
    public final AssetHelper assetHelper;

    public AssetsPathHandler(Context context) {
        this.assetHelper = new AssetHelper(context);
    }
}
