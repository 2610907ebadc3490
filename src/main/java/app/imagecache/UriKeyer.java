/*
 * Turns a Uri into a cache key string. Uris with the android.resource scheme get the current
 * night-mode bits added after a dash, so one resource keys apart in day and night mode. Any other
 * Uri keys as its plain text.
 */
package app.imagecache;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import V3.k_2;

import app.imagecache.b_2;

import app.model.m_2;

import y2.d_2;

public final class UriKeyer implements b_2 {
    @Override
    public final String a(Object obj, m_2 loaderContext) {
        Uri uri = (Uri) obj;
        if (k_2.a(uri.getScheme(), "android.resource")) {
            StringBuilder sb = new StringBuilder();
            sb.append(uri);
            Configuration configuration = loaderContext.a.getResources().getConfiguration();
            Bitmap.Config defaultConfig = d_2.a;
            // Resource URIs can resolve differently in night mode, so the key carries the night-mode bits.
            sb.append("-" + (configuration.uiMode & 48));
            // E.g. with night mode on, uiMode & 48 is 32, so the key is the Uri text followed by
            // -32.
            return sb.toString();
        }
        return uri.toString();
    }
}
