// Adapter: z.G_2 is the restore half of the z.I_2 Saver (runtime-saveable): a holder over the parent registry with
// the restored values. The variant is not read.
package z;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class G_2 implements Function1<Object, I_2> {
    private final SaveableStateRegistry parent;

    public G_2(SaveableStateRegistry parent, int variant) {
        this.parent = parent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public I_2 invoke(Object restored) {
        return new I_2(parent, (Map<String, List<Object>>) restored);
    }
}
