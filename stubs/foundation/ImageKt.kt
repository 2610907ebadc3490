// Adapter: foundation.ImageKt.Image is androidx.compose.foundation.Image for a Painter (foundation).
@file:JvmName("ImageKt")

package foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale

/**
 * Forwards to foundation's Image, passing a TintFilter's Compose filter or null.
 */
@Composable
@JvmName("Image")
fun Image(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: graphics.TintFilter? = null,
) = androidx.compose.foundation.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter?.filter)
