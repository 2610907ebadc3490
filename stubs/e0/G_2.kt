// Adapter: e0.G_2 is androidx.compose.ui.graphics.Path (compose-ui-graphics); e0.j_2 implements it.
package e0

import androidx.compose.ui.graphics.Path

interface G_2 : Path
