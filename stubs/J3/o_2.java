// Adapter: J3.o_2 is kotlin.collections.CollectionsKt (kotlin-stdlib); c0 is listOf(vararg).
package J3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static List c0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
