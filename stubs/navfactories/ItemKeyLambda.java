// Adapter: navfactories.ItemKeyLambda is the restore half of rememberNavController's saver (navigation-compose): a new
// NavHostController for the context, given the saved state.
package navfactories;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLambda implements Function1<Bundle, androidx.navigation.NavHostController> {
    public final Context context;

    /**
     * kind is ignored, as is the 17 that invoke passes on to ContextLambda.
     */
    public ItemKeyLambda(int kind, Context context) {
        this.context = context;
    }

    @Override
    public androidx.navigation.NavHostController invoke(Bundle state) {
        androidx.navigation.NavHostController controller = new ContextLambda(17, context).invoke();
        controller.restoreState(state);
        return controller;
    }
}
