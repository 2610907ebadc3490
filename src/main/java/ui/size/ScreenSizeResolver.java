/*
 * Resolves a Size from the display metrics of the held Context. Equality between resolvers is
 * decided by k_2.a over the two contexts, and the hash comes from the context's own hash code.
 */
package ui.size;

import V3.k_2;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeResolver implements SizeResolver {

    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScreenSizeResolver) {
            return k_2.a(this.context, ((ScreenSizeResolver) obj).context);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    // Uses the larger screen side for both width and height.
    @Override
    public final Object resolve(l2.h_2 continuation) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For a display of 1080 by 2400 pixels, both sides become PixelSize(2400). The
        // continuation argument is not used, and the Size is returned directly.
        PixelSize pixelSize = new PixelSize(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
        return new Size(pixelSize, pixelSize);
    }
}
