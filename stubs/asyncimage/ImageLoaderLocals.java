// Adapter: asyncimage.ImageLoaderLocals.LOCAL_IMAGE_LOADER is coil.compose.LocalImageLoader (coil-compose 2.7.0), read
// as an imageloader.ImageLoader (null when none is provided).
package asyncimage;

import androidx.compose.runtime.CompositionLocalKt;

import coil.compose.LocalImageLoaderKt;
import imageloader.ImageLoader;
import runtime.ProvidableCompositionLocal;

public final class ImageLoaderLocals {
    public static final ProvidableCompositionLocal LOCAL_IMAGE_LOADER = new ProvidableCompositionLocal(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
                coil.ImageLoader loader = scope.getCurrentValue(LocalImageLoaderKt.getLocalImageLoader());
                return loader == null ? null : ImageLoader.wrap(loader);
            }));

    private ImageLoaderLocals() {
    }
}
