package app.search.ui2;

import graphics.PackedSize;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CutoutShape implements Function3<Object, Object, Object, Object> {
    public final float $cutoutSize;

    public CutoutShape(float f) {
        this.$cutoutSize = f;
    }

    // Outlines a strip of height cutoutSize along the bottom edge.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Path genericShapeScope = (Path) obj;
        PackedSize size = (PackedSize) obj2;
        LayoutDirection layoutDirection = (LayoutDirection) obj3;
        Intrinsics.checkNotNullParameter(genericShapeScope, "$this$GenericShape");
        Intrinsics.checkNotNullParameter(layoutDirection, "<unused var>");
        long j = size.value;
        float height = PackedSize.height(j);
        Path path = genericShapeScope;
        // Starts at (0, height), crosses to the far edge, rises by cutoutSize and returns to x 0.
        // E.g. height 100 and cutout 20 keep y between 100 and 80.
        AndroidPath_androidKt.asAndroidPath(path).moveTo(0.0f, height);
        path.lineTo(PackedSize.width(j), PackedSize.height(j));
        path.lineTo(PackedSize.width(j), PackedSize.height(j) - this.$cutoutSize);
        path.lineTo(0.0f, PackedSize.height(j) - this.$cutoutSize);
        return Unit.INSTANCE;
    }
}
