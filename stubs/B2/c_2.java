// Adapter: B2.c_2(4) is okhttp3.Headers.Builder (okhttp), held in headers; f is its list of names and values.
// B2.c_2(list) is androidx.webkit's WebViewAssetLoader (a stand-in: androidx.webkit is not served); f is its path
// matchers (V1.b_2), which the token page's WebViewClient walks.
package B2;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Headers;

public class c_2 {
    public Headers.Builder headers;
    public ArrayList f;

    public c_2(int variant) {
        this.headers = new Headers.Builder();
        this.f = (ArrayList) headers.getNamesAndValues$okhttp();
    }

    public c_2(List matchers) {
        this.f = new ArrayList(matchers);
    }
}
