// Adapter: m2.c_2 is the initial value of the z.I_2 holder for rememberSaveable (runtime-saveable): an empty holder
// over the parent registry. The variant is not read.
package m2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Collections;

import z.I_2;

public final class c_2 implements Function0<Object> {
    private final SaveableStateRegistry parent;

    public c_2(int variant, SaveableStateRegistry parent) {
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return new I_2(parent, Collections.emptyMap());
    }
}
