// Adapter: E2.a_2 is okhttp3.Request.Builder (okhttp): r url, p method, f header, h build; g is the headers builder.
package E2;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class a_2 {
    private final Request.Builder builder = new Request.Builder();
    public B2.c_2 g = new B2.c_2(4);

    public a_2 r(String url) {
        builder.url(url);
        return this;
    }

    public a_2 p(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public a_2 f(String name, String value) {
        g.headers.set(name, value);
        return this;
    }

    public p4.w_2 h() {
        return new p4.w_2(builder.headers(g.headers.build()).build());
    }
}
