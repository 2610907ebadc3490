// Stand-in: F3.a_2 is androidx.webkit's AssetHelper (androidx.webkit is not served): f the context whose assets are
// opened, c the MIME type of a path.
package F3;

import android.content.Context;

import java.net.URLConnection;

public class a_2 {
    public final Context f;

    public a_2(Context context) {
        this.f = context;
    }

    /** The MIME type of the path's file name; text/plain when its extension is not known. */
    public static String c(String path) {
        String name = path.endsWith(".svgz") ? path.substring(0, path.length() - 1) : path;
        if (name.endsWith(".js") || name.endsWith(".mjs")) {
            return "text/javascript";
        }
        if (name.endsWith(".wasm")) {
            return "application/wasm";
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "text/plain";
    }
}
