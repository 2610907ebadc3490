// Adapter: lazylayout.SaveHolder is the save half of the LazySaveableStateHolder Saver (runtime-saveable): the holder's
// saved values, or null.
package lazylayout;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The holder's saved map, or null when empty.
 */
public final class SaveHolder implements Function2<SaverScope, LazySaveableStateHolder, Object> {
    public static final SaveHolder INSTANCE = new SaveHolder();

    private SaveHolder() {
    }

    @Override
    public Object invoke(SaverScope scope, LazySaveableStateHolder holder) {
        Map<String, ?> saved = holder.performSave();
        return saved.isEmpty() ? null : saved;
    }
}
