/*
 * Each producer wraps one ActivityValueProvider whose index is fixed at construction; invoke just
 * returns what that provider gives.
 */
package home;

import app.handlers.ActivityValueProvider;

import com.lorrofen.search.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * HomeActivity's view-model producers: in each group of three, the first gives the factory, the second the store,
 * the third the creation extras. ActivityValueProvider counts store first, so the first two of a group swap.
 */
public final class ViewModelOwnerProvider implements Function0<Object> {
    private final ActivityValueProvider provider;

    public ViewModelOwnerProvider(HomeActivity activity, int variant) {
        // Worked: variant 3 maps to 4, 4 to 3, and 5 stays 5, so factory and store trade places
        // and the extras keep theirs.
        this.provider = new ActivityValueProvider(activity, variant % 3 == 0 ? variant + 1 : variant % 3 == 1 ? variant - 1 : variant);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
