// Adapter: utils.Extensions.listOf is kotlin.collections.CollectionsKt.listOf (kotlin-stdlib); clip is
// androidx.compose.ui.draw.ClipKt.clip (compose-ui).
package utils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Extensions {
    private Extensions() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static X.q_2 clip(Modifier modifier, Shape shape) {
        return X.q_2.wrap(ClipKt.clip(X.q_2.unwrap(modifier), shape));
    }
}
