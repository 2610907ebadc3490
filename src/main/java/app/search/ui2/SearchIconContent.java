/*
 * Draws a size-24 icon with a fixed tint. Its image and label depend on a variant and an isActive
 * flag. Drawing is skipped when the flags show that recomposition can skip.
 */
package app.search.ui2;

import layoutpolicies.LayoutModifiers;

import material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lorrofen.search.R;

public final class SearchIconContent implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * A colour packed in a long, handed to Icon unchanged.
     */
    public final long tint;
    public final boolean isActive;

    public SearchIconContent(int variant, long tint, boolean isActive) {
        this.variant = variant;
        this.isActive = isActive;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two flag bits equal 2 and the composer is skipping. E.g. flags 6
        // give 2 and can skip, while flags 0 give 0 and always draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Variant 0 uses the Clear pair when active and Voice Search otherwise. Any other
            // variant uses Search or Camera Search. The label goes to Icon with the tint.
            if (this.variant != 0) {
                int iconId = this.isActive ? R.drawable.ic_search : R.drawable.ic_camera;
                String label = this.isActive ? "Search" : "Camera Search";
                IconKt.Icon(PainterResources_androidKt.painterResource(iconId, composer, 0), label, LayoutModifiers.size(Modifier.Companion, 24), this.tint, composer, 384, 0);
            } else {
                int iconId = this.isActive ? R.drawable.ic_clear : R.drawable.ic_mic;
                String label = this.isActive ? "Clear" : "Voice Search";
                IconKt.Icon(PainterResources_androidKt.painterResource(iconId, composer, 0), label, LayoutModifiers.size(Modifier.Companion, 24), this.tint, composer, 384, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
