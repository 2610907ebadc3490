// Adapter: x4.d_2 is kotlin.collections.CollectionsKt (kotlin-stdlib); L is listOf(element).
package x4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }
}
