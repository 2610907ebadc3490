// Adapter: navfactories.ItemKeyLambda is the restore half of rememberNavController's saver (navigation-compose): a new
// NavHostController for the context, given the saved state.
package navfactories;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import navigation.SearchViewModel;

public final class ItemKeyLambda implements Function1<Bundle, SearchViewModel> {
    public final Context context;

    public ItemKeyLambda(int kind, Context context) {
        this.context = context;
    }

    @Override
    public SearchViewModel invoke(Bundle state) {
        SearchViewModel controller = new ContextLambda(17, context).invoke();
        controller.restoreState(state);
        return controller;
    }
}
