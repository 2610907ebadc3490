// Adapter: J3.A_2 is kotlin.collections.MapsKt (kotlin-stdlib); O is mapOf.
package J3;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static Map O(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
