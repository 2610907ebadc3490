/*
 * Supplies one of three values from the activity, chosen by kind: the default view-model factory,
 * the view-model store or the default creation extras. Kinds 0 to 2 and kinds 3 to 5 map to the
 * same three values, and any kind above 4 returns the extras.
 */
package app.gallatra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;

public final class GallaTraActivityProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final GallaTraExperienceActivity activity;

    public GallaTraActivityProvider(GallaTraExperienceActivity activity, int kind) {
        // An arity of 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
