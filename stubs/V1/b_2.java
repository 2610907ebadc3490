// Stand-in: V1.b_2 is androidx.webkit's WebViewAssetLoader.PathMatcher (androidx.webkit is not served): https
// requests to authority a whose path starts with b go to handler c. The app's loader uses the domain local.example,
// where its token page is loaded from (https://local.example/assets/...).
package V1;

public class b_2 {
    public static final String DOMAIN = "local.example";

    public final String a;
    public final String b;
    public final a_2 c;

    public b_2(String pathPrefix, a_2 handler) {
        this.a = DOMAIN;
        this.b = pathPrefix;
        this.c = handler;
    }
}
