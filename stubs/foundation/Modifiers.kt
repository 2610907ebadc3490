// Adapter: foundation.Modifiers is the background and clickable modifiers of foundation, for a packed colour and with
// the default mask of clickable.
@file:JvmName("Modifiers")

package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Background and clickable for packed colours; set mask bits restore clickable's own defaults.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** clickable(enabled, onClickLabel, onClick); a set bit of mask leaves enabled (1) or the label (2) at its default. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
    modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
