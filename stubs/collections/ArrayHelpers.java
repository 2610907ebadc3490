// Adapter: collections.ArrayHelpers is kotlin.sequences.SequencesKt.generateSequence and kotlin.collections.ArraysKt.indexOf
// (kotlin-stdlib); indexOf takes the element first.
package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
