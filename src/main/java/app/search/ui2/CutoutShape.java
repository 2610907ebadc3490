/*
 * Fills a GenericShape path from a packed size and a fixed cutoutSize. The layout direction is
 * only null-checked and plays no part in the outline.
 */
package app.search.ui2;

import graphics.PackedSize;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CutoutShape implements Function3<Object, Object, Object, Object> {
    /**
     * Height of the strip, in the same units as the size. A value larger than the height puts the
     * top edge above y 0.
     */
    public final float cutoutSize;

    public CutoutShape(float cutoutSize) {
        this.cutoutSize = cutoutSize;
    }

    // Outlines a strip of height cutoutSize along the bottom edge.
    @Override
    public final Object invoke(Object pathArg, Object sizeArg, Object layoutDirectionArg) {
        Path path = (Path) pathArg;
        PackedSize size = (PackedSize) sizeArg;
        LayoutDirection layoutDirection = (LayoutDirection) layoutDirectionArg;
        Intrinsics.checkNotNullParameter(path, "$this$GenericShape");
        Intrinsics.checkNotNullParameter(layoutDirection, "<unused var>");
        long packedSize = size.value;
        float height = PackedSize.height(packedSize);
        // The path starts at the bottom-left corner, runs to the bottom-right corner, then rises
        // by cutoutSize on each side. E.g. width 100, height 40 and cutoutSize 10 give the points
        // (0,40), (100,40), (100,30), (0,30).
        AndroidPath_androidKt.asAndroidPath(path).moveTo(0.0f, height);
        path.lineTo(PackedSize.width(packedSize), PackedSize.height(packedSize));
        path.lineTo(PackedSize.width(packedSize), PackedSize.height(packedSize) - this.cutoutSize);
        path.lineTo(0.0f, PackedSize.height(packedSize) - this.cutoutSize);
        return Unit.INSTANCE;
    }
}
