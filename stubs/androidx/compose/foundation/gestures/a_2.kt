// Adapter: androidx.compose.foundation.gestures.a_2.b is androidx.compose.foundation.gestures.scrollable with an
// overscroll effect (foundation).
@file:JvmName("a_2")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
fun b(
    modifier: Modifier,
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: t.r0_2?,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?,
): Modifier = modifier.scrollable(
        state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
        interactionSource, bringIntoViewSpec,
    )
