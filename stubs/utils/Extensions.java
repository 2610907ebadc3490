// Adapter: utils.Extensions.clip is androidx.compose.ui.draw.ClipKt.clip (compose-ui).
package utils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class Extensions {
    private Extensions() {
    }

    public static X.q_2 clip(Modifier modifier, Shape shape) {
        return X.q_2.wrap(ClipKt.clip(X.q_2.unwrap(modifier), shape));
    }
}
