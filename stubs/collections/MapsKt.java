// Adapter: collections.MapsKt.mapOf is kotlin.collections.MapsKt.mapOf (kotlin-stdlib) over core.IntentEvent pairs.
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map mapOf(core.IntentEvent... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int index = 0; index < entries.length; index++) {
            pairs[index] = entries[index].pair;
        }
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
