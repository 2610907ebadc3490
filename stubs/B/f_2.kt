// Adapter: B.f_2.a is androidx.compose.foundation.shape.CircleShape (foundation).
package B

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmField
    val a: Shape = CircleShape
}
