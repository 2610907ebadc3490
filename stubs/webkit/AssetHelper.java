// Stand-in: webkit.AssetHelper is androidx.webkit's AssetHelper (androidx.webkit is not served): context is the one
// whose assets are opened, guessMimeType the MIME type of a path.
package webkit;

import android.content.Context;

import java.net.URLConnection;

public class AssetHelper {
    public final Context context;

    public AssetHelper(Context context) {
        this.context = context;
    }

    /** The MIME type of the path's file name; text/plain when its extension is not known. */
    public static String guessMimeType(String path) {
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
