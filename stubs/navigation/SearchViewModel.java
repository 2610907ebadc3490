// Adapter: navigation.SearchViewModel is androidx.navigation.NavHostController (navigation-runtime), as I1.E_2;
// navigate is navigate(route).
package navigation;

import android.content.Context;

import I1.E_2;

public final class SearchViewModel extends E_2 {
    public SearchViewModel(Context context) {
        super(context);
    }

    public static void navigate(SearchViewModel controller, String route) {
        controller.navigate(route);
    }
}
