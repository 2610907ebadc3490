// Adapter: I.k0_2.a is androidx.compose.material3's LocalShapes (material3), read as an I.j0_2.
package I;

import runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;

public final class k0_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new j0_2((Shapes) scope.getCurrentValue(ShapesKt.getLocalShapes()))));

    private k0_2() {
    }
}
