// Stand-in setting: an OkHttp interceptor for the app's OkHttpClient. When the system property site.standin holds
// the stand-in server's base URL (http://127.0.0.1:<port>), requests for the site's hosts (search.example, its
// subdomains, searchapp.example) go to that server instead, with path and query kept and the original host in
// X-Forwarded-Host. Without the property every request goes where the code sends it.
package standin;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class StandInInterceptor implements Interceptor {
    private final String fixedBase;

    /** Reads the setting at each request, so the server may start after the client is built. */
    public StandInInterceptor() {
        this(null);
    }

    /** Sends the site's requests to the given base URL whatever the setting says. */
    public StandInInterceptor(String fixedBase) {
        this.fixedBase = fixedBase;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        String base = fixedBase != null ? fixedBase : System.getProperty(StandInServer.PROPERTY);
        HttpUrl target = base == null || base.isEmpty() ? null : HttpUrl.get(base);
        if (target == null || !isSiteHost(host)) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).header("X-Forwarded-Host", host).build());
    }

    static boolean isSiteHost(String host) {
        return host.equals("search.example") || host.endsWith(".search.example") || host.equals("searchapp.example");
    }
}
