// Adapter: e0.j_2 is androidx.compose.ui.graphics.AndroidPath (compose-ui-graphics), wrapping a real Path: a is the
// android.graphics.Path, d lineTo.
package e0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class j_2(path: Path) : G_2, Path by path {
    @JvmField
    val a: android.graphics.Path = path.asAndroidPath()

    fun d(x: Float, y: Float) = lineTo(x, y)
}
