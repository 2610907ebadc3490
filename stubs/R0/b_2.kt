// Adapter: R0.b_2 is androidx.compose.ui.unit.Density (compose-ui-unit), wrapping a real one.
package R0

import androidx.compose.ui.unit.Density

class b_2(density: Density) : Density by density
