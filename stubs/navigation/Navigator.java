// Adapter: navigation.Navigator is androidx.navigation.Navigator (navigation-common).
package navigation;

import androidx.navigation.NavDestination;

public abstract class Navigator<D extends NavDestination> extends androidx.navigation.Navigator<D> {
}
