// Adapter: e0.D_2 is androidx.compose.ui.graphics.Outline.Rectangle (compose-ui-graphics).
package e0;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;

public final class D_2 extends F_2 {
    public D_2(Rect rect) {
        super(new Outline.Rectangle(rect));
    }
}
