/*
 * Supplies HomeActivity's view-model store, default view-model factory or default creation extras
 * as no-argument providers, the form lazy view-model delegates ask for. The variants repeat in
 * threes: 0, 3 and 6 give the store, 1, 4 and 7 give the factory, and any other value gives the
 * creation extras. Each call reads the value from the activity at that moment and keeps nothing.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lorrofen.search.HomeActivity;

public final class ActivityValueProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final HomeActivity activity;

    public ActivityValueProvider(HomeActivity homeActivity, int variant) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.variant = variant;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getViewModelStore();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getViewModelStore();
            case 7:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
