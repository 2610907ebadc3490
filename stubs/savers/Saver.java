// Adapter: savers.Saver is androidx.compose.runtime.saveable.Saver (runtime-saveable), made from its save and restore
// functions.
package savers;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Saver implements androidx.compose.runtime.saveable.Saver<Object, Object> {
    private final androidx.compose.runtime.saveable.Saver<Object, Object> saver;

    public Saver(int kind, Function2 save, Function1 restore) {
        this.saver = SaverKt.Saver(save, restore);
    }

    public Saver(androidx.compose.runtime.saveable.Saver<Object, Object> saver) {
        this.saver = saver;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return saver.restore(value);
    }
}
