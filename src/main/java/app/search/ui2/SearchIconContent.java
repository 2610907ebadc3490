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
    public final long $tint;
    public final boolean isActive;

    public SearchIconContent(int i, long j, boolean z) {
        this.variant = i;
        this.isActive = z;
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Variant 0 uses the Clear pair when active and Voice Search otherwise. Any other
            // variant uses Search or Camera Search. The label goes to Icon with the tint.
            if (i != 0) {
                int i2 = this.isActive ? R.drawable.ic_search : R.drawable.ic_camera;
                String str = this.isActive ? "Search" : "Camera Search";
                IconKt.Icon(PainterResources_androidKt.painterResource(i2, composer, 0), str, LayoutModifiers.size(Modifier.Companion, 24), this.$tint, composer, 384, 0);
            } else {
                int i2 = this.isActive ? R.drawable.ic_clear : R.drawable.ic_mic;
                String str = this.isActive ? "Clear" : "Voice Search";
                IconKt.Icon(PainterResources_androidKt.painterResource(i2, composer, 0), str, LayoutModifiers.size(Modifier.Companion, 24), this.$tint, composer, 384, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
