// Adapter: U.n_2.a is androidx.compose.runtime.saveable.SaverKt.autoSaver() (runtime-saveable), as an E.w_2.
package U;

import androidx.compose.runtime.saveable.SaverKt;

import E.w_2;

public final class n_2 {
    public static final w_2 a = new w_2(SaverKt.autoSaver());

    private n_2() {
    }
}
