// Adapter: w.i is androidx.compose.foundation.interaction.MutableInteractionSource (foundation).
package w

import androidx.compose.foundation.interaction.MutableInteractionSource

interface i : MutableInteractionSource
