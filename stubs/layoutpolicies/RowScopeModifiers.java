// Adapter: layoutpolicies.RowScopeModifiers.weighted is RowScope.weight(1f, fill = true) (foundation-layout).
package layoutpolicies;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weighted(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
