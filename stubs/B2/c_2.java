// Adapter: B2.c_2(4) is okhttp3.Headers.Builder (okhttp), held in headers; f is its list of names and values.
package B2;

import java.util.ArrayList;
import okhttp3.Headers;

public class c_2 {
    public Headers.Builder headers;
    public ArrayList f;

    public c_2(int variant) {
        this.headers = new Headers.Builder();
        this.f = (ArrayList) headers.getNamesAndValues$okhttp();
    }
}
