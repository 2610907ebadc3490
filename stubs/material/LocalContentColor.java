// Adapter: material.LocalContentColor.LOCAL is androidx.compose.material3's LocalColorScheme (material3), read as a
// material.Color.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

import runtime.ProvidableCompositionLocal;

public final class LocalContentColor {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new Color((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private LocalContentColor() {
    }
}
