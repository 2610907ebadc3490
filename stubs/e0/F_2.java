// Adapter: e0.F_2 holds an androidx.compose.ui.graphics.Outline (compose-ui-graphics).
package e0;

import androidx.compose.ui.graphics.Outline;

public class F_2 {
    public final Outline outline;

    public F_2(Outline outline) {
        this.outline = outline;
    }
}
