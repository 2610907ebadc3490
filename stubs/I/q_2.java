// Adapter: I.q_2.a is androidx.compose.material3's LocalColorScheme (material3), read as an I.o_2.
package I;

import runtime.ProvidableCompositionLocal;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

public final class q_2 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new o_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private q_2() {
    }
}
