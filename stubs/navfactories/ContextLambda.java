// Adapter: navfactories.ContextLambda is the factory of rememberNavController (navigation-compose): a new
// NavHostController for the context with the compose and dialog navigators; SuggestionRow casts it to Function0.
package navfactories;

import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;


public final class ContextLambda implements Function0<Object> {
    public final Context context;

    /**
     * kind is ignored: every instance builds the same controller with the same two navigators.
     */
    public ContextLambda(int kind, Context context) {
        this.context = context;
    }

    @Override
    public androidx.navigation.NavHostController invoke() {
        androidx.navigation.NavHostController controller = new androidx.navigation.NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }
}
