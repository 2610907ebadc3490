// Adapter: J3.n_2 is kotlin.collections.CollectionsKt (kotlin-stdlib); l0 is contains.
package J3;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean l0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
