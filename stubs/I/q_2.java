// Adapter: I.q_2.a is androidx.compose.material3's LocalColorScheme (material3), read as an I.o_2.
package I;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

import L.W0_2;

public final class q_2 {
    public static final W0_2 a = new W0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new o_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private q_2() {
    }
}
