// Stand-in: B2.c_2 is androidx.webkit's WebViewAssetLoader (androidx.webkit is not served); f is its path
// matchers (V1.b_2), which the token page's WebViewClient walks.
package B2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public ArrayList f;

    public c_2(List matchers) {
        this.f = new ArrayList(matchers);
    }
}
