// Stand-in: V1.a_2 is androidx.webkit's WebViewAssetLoader.AssetsPathHandler (androidx.webkit is not served): it
// serves the app's assets; a is the helper that opens them (F3.a_2).
package V1;

import android.content.Context;

public class a_2 {
    public final F3.a_2 a;

    public a_2(Context context) {
        this.a = new F3.a_2(context);
    }
}
