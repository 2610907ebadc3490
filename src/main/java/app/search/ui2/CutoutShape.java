package app.search.ui2;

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
        e0.G_2 genericShapeScope = (e0.G_2) obj;
        d0.f_2 size = (d0.f_2) obj2;
        LayoutDirection layoutDirection = (LayoutDirection) obj3;
        Intrinsics.checkNotNullParameter(genericShapeScope, "$this$GenericShape");
        Intrinsics.checkNotNullParameter(layoutDirection, "<unused var>");
        long j = size.a;
        float height = d0.f_2.b(j);
        e0.j_2 path = (e0.j_2) genericShapeScope;
        // Starts at (0, height), crosses to the far edge, rises by cutoutSize and returns to x 0.
        // E.g. height 100 and cutout 20 keep y between 100 and 80.
        path.a.moveTo(0.0f, height);
        path.d(d0.f_2.d(j), d0.f_2.b(j));
        path.d(d0.f_2.d(j), d0.f_2.b(j) - this.$cutoutSize);
        path.d(0.0f, d0.f_2.b(j) - this.$cutoutSize);
        return Unit.INSTANCE;
    }
}
