// Adapter: material.TypographyKt.LocalTypography is androidx.compose.material3's LocalTypography (material3), read as a
// material.Typography.
package material;

import androidx.compose.runtime.CompositionLocalKt;

import runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal LocalTypography = new ProvidableCompositionLocal(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new Typography(
                    (androidx.compose.material3.Typography) scope.getCurrentValue(
                            androidx.compose.material3.TypographyKt.getLocalTypography()))));

    private TypographyKt() {
    }
}
