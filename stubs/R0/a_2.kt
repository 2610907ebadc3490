// Adapter: R0.a_2 is androidx.compose.ui.unit.Constraints (compose-ui-unit) on its packed value: f hasFixedWidth,
// e hasFixedHeight; constraints hands a BoxWithConstraintsScope's constraints on packed.
@file:JvmName("a_2")

package R0

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints

@JvmName("f")
fun f(constraints: Constraints): Boolean = constraints.hasFixedWidth

@JvmName("e")
fun e(constraints: Constraints): Boolean = constraints.hasFixedHeight

@JvmName("constraints")
fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints
