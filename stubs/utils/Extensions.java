// Adapter: utils.Extensions.clip is androidx.compose.ui.draw.ClipKt.clip (compose-ui).
package utils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class Extensions {
    private Extensions() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
