// Adapter: x.N_2.a is androidx.compose.foundation.layout.RowScope.weight(1f) (foundation-layout).
package x;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class N_2 {
    private N_2() {
    }

    public static X.q_2 a(Modifier modifier) {
        return X.q_2.wrap(RowScopeInstance.INSTANCE.weight(X.q_2.unwrap(modifier), 1.0F, true));
    }
}
