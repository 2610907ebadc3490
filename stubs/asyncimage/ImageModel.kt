// Adapter: asyncimage.ImageModel is the state coil.compose.AsyncImage (coil-compose 2.7.0) starts from: the model,
// its equality and the image loader.
package asyncimage

import coil.ImageLoader
import coil.compose.EqualityDelegate

class ImageModel(
    @JvmField val model: Any?,
    @JvmField val modelEquality: EqualityDelegate,
    @JvmField val imageLoader: ImageLoader,
)
