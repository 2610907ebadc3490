// Adapter: layoutpolicies.PackedConstraints is androidx.compose.ui.unit.Constraints (compose-ui-unit) on its packed
// value, which Java reads where Constraints' own members take the value class: hasFixedWidth, hasFixedHeight, and of,
// a BoxWithConstraintsScope's constraints.
@file:JvmName("PackedConstraints")

package layoutpolicies

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

/**
 * Constraints fixed-size checks and a BoxWithConstraints scope's constraints.
 */
@JvmName("hasFixedWidth")
fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

@JvmName("hasFixedHeight")
fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

@JvmName("of")
fun of(scope: BoxWithConstraintsScope): Constraints = scope.constraints
