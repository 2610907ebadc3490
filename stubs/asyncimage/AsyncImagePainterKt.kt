// Adapter: asyncimage.AsyncImagePainterKt.DEFAULT_TRANSFORM is coil.compose.AsyncImagePainter.DefaultTransform
// (coil-compose 2.7.0).
@file:JvmName("AsyncImagePainterKt")

package asyncimage

import coil.compose.AsyncImagePainter
import transform.StateTransform

@JvmField
val DEFAULT_TRANSFORM = StateTransform(AsyncImagePainter.DefaultTransform)
