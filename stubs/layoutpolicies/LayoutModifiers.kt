// Adapter: layoutpolicies.LayoutModifiers is the size and padding modifiers of foundation-layout with dimensions in dp,
// which Java gives as floats where the library takes the value class: fillMaxWidth, fillMaxSize, height, padding,
// size, and paddingValues, PaddingValues in dp.
@file:JvmName("LayoutModifiers")

package layoutpolicies

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Float dp wrappers over foundation-layout size and padding; the fill modifiers are built once and
 * shared.
 */
@JvmField
val fillMaxWidth = FillElement(Modifier.fillMaxWidth())

@JvmField
val fillMaxSize = FillElement(Modifier.fillMaxSize())

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** padding(start, top, end, bottom); a set bit of mask leaves that side at its default, 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** PaddingValues(start, top, end, bottom) in dp. */
@JvmName("paddingValues")
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
