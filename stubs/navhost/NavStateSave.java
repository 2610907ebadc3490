// Adapter: navhost.NavStateSave is the save half of rememberNavController's saver (navigation-compose): the
// controller's saved state.
package navhost;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class NavStateSave implements Function2<SaverScope, NavHostController, Bundle> {
    public static final NavStateSave INSTANCE = new NavStateSave();

    private NavStateSave() {
    }

    @Override
    public Bundle invoke(SaverScope scope, NavHostController controller) {
        return controller.saveState();
    }
}
