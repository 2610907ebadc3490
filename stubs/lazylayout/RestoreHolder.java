// Adapter: lazylayout.RestoreHolder is the restore half of the LazySaveableStateHolder Saver (runtime-saveable): a
// holder over the parent registry with the restored values. The variant is not read.
package lazylayout;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holder over parent, restoring the given map unchecked; variant unread.
 */
public final class RestoreHolder implements Function1<Object, LazySaveableStateHolder> {
    private final SaveableStateRegistry parent;

    public RestoreHolder(SaveableStateRegistry parent, int variant) {
        this.parent = parent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LazySaveableStateHolder invoke(Object restored) {
        return new LazySaveableStateHolder(parent, (Map<String, List<Object>>) restored);
    }
}
