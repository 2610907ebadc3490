// Adapter: checks.Checks is kotlin.jvm.internal.Intrinsics (kotlin-stdlib), through intrinsics.Intrinsics; lastIndex is CollectionsKt.getLastIndex.
package checks;

import java.util.List;

public final class Checks extends intrinsics.Intrinsics {
    private Checks() {
    }

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
