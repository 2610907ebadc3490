// Adapter: I.j0_2 is androidx.compose.material3.Shapes (material3): b small.
package I;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

public final class j0_2 {
    public final Shape b;

    public j0_2(Shapes shapes) {
        this.b = shapes.getSmall();
    }
}
