// Adapter: J3.x_2 is kotlin.collections.EmptyMap (kotlin-stdlib); f is emptyMap().
package J3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static final Map f = MapsKt.emptyMap();

    private x_2() {
    }
}
