// Adapter: I.t0.a is androidx.compose.material3's LocalTypography (material3), read as an I.s0_2.
package I;

import runtime.ProvidableCompositionLocal;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

public final class t0 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new s0_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography()))));

    private t0() {
    }
}
