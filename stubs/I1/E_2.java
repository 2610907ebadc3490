// Adapter: I1.E_2 is androidx.navigation.NavHostController (navigation-runtime); m is navigate(route).
package I1;

import android.content.Context;

import androidx.navigation.NavHostController;

public class E_2 extends NavHostController {
    public E_2(Context context) {
        super(context);
    }

    public static void m(E_2 controller, String route) {
        controller.navigate(route);
    }
}
