// Adapter: layoutpolicies.RowScopeModifiers.weighted is RowScope.weight(1f, fill = true) (foundation-layout).
package layoutpolicies;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import X.q_2;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static q_2 weighted(Modifier modifier) {
        return q_2.wrap(RowScopeInstance.INSTANCE.weight(q_2.unwrap(modifier), 1f, true));
    }
}
