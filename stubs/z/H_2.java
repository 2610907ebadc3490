// Adapter: z.H_2.g is the save half of the z.I_2 Saver (runtime-saveable): the holder's saved values, or null.
package z;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class H_2 implements Function2<SaverScope, I_2, Object> {
    public static final H_2 g = new H_2();

    private H_2() {
    }

    @Override
    public Object invoke(SaverScope scope, I_2 holder) {
        Map<String, ?> saved = holder.performSave();
        return saved.isEmpty() ? null : saved;
    }
}
