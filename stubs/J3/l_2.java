// Adapter: J3.l_2 is kotlin.collections.ArraysKt (kotlin-stdlib); c0 is asList, p0 is indexOf.
package J3;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static List c0(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static int p0(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }
}
