// Adapter: J3.p_2 is kotlin.collections.CollectionsKt (kotlin-stdlib); g0 is collectionSizeOrDefault.
package J3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int g0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
