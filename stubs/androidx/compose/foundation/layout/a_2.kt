// Adapter: androidx.compose.foundation.layout.a_2 is the size and padding modifiers of foundation-layout:
// a fillMaxWidth, b fillMaxSize, c height, e/f/g/i padding, k size, paddingValues PaddingValues in dp.
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layoutpolicies.FillElement

@JvmField
val a = FillElement(Modifier.fillMaxWidth())

@JvmField
val b = FillElement(Modifier.fillMaxSize())

fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun e(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** padding(start, top, end, bottom); a set bit of mask leaves that side at its default, 0. */
fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** PaddingValues(start, top, end, bottom) in dp. */
@JvmName("paddingValues")
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
