// Adapter: l2.f_2.b is androidx.compose.foundation.Image for a Painter (foundation).
package l2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale

object f_2 {
    @JvmStatic
    @Composable
    fun b(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: e0.m_2? = null,
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter?.filter)
}
