package home;

import app.handlers.ActivityValueProvider;

import com.lorrofen.search.HomeActivity;

/**
 * HomeActivity's view-model producers: in each group of three, the first gives the factory, the second the store,
 * the third the creation extras. ActivityValueProvider counts store first, so the first two of a group swap.
 */
public final class ViewModelOwnerProvider extends ActivityValueProvider {
    public ViewModelOwnerProvider(HomeActivity activity, int variant) {
        super(activity, variant % 3 == 0 ? variant + 1 : variant % 3 == 1 ? variant - 1 : variant);
    }
}
