// Adapter: imageloader.ImageLoader is coil.ImageLoader (coil 2.7.0), wrapping a real one.
package imageloader

class ImageLoader(@JvmField val loader: coil.ImageLoader) : coil.ImageLoader by loader {
    companion object {
        @JvmStatic
        fun wrap(loader: coil.ImageLoader): ImageLoader = loader as? ImageLoader ?: ImageLoader(loader)
    }
}
