// Adapter: material.LocalSchemeColors.LOCAL is androidx.compose.material3's LocalColorScheme (material3), read as
// material.SchemeColors.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

import runtime.ProvidableCompositionLocal;

/**
 * Derives SchemeColors from the current colour scheme on read.
 */
public final class LocalSchemeColors {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new SchemeColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private LocalSchemeColors() {
    }
}
