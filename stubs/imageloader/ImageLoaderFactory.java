// Adapter: imageloader.ImageLoaderFactory.newImageLoader is coil.Coil.imageLoader (coil 2.7.0): the Application's
// loader when it is a coil.ImageLoaderFactory, else a default one.
package imageloader;

import android.content.Context;

import coil.Coil;

/**
 * Returns Coil's singleton loader for the context.
 */
public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    public static coil.ImageLoader newImageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
