// Adapter: asyncimage.AsyncImageKt is coil.compose.AsyncImage (coil-compose 2.7.0) for an ImageModel, with no content
// description.
@file:JvmName("AsyncImageKt")

package asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

@Composable
@JvmName("AsyncImage")
fun AsyncImage(
    state: ImageModel,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    clipToBounds: Boolean = true,
) {
    coil.compose.AsyncImage(
        state.model, null, state.imageLoader, modifier, transform, onState, alignment, contentScale,
        alpha, colorFilter, filterQuality, clipToBounds, state.modelEquality,
    )
}
