// Adapter: lazylayout.NewHolder is the initial value of the LazySaveableStateHolder holder for rememberSaveable
// (runtime-saveable): an empty holder over the parent registry. The variant is not read.
package lazylayout;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Collections;


/**
 * Empty LazySaveableStateHolder over parent; variant unread.
 */
public final class NewHolder implements Function0<Object> {
    private final SaveableStateRegistry parent;

    public NewHolder(int variant, SaveableStateRegistry parent) {
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return new LazySaveableStateHolder(parent, Collections.emptyMap());
    }
}
