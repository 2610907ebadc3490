// Adapter: J3.w_2 is kotlin.collections.EmptyList (kotlin-stdlib); f is emptyList().
package J3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static final List f = CollectionsKt.emptyList();

    private w_2() {
    }
}
