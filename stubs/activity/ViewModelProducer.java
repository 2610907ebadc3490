// Adapter: activity.ViewModelProducer is the producer lambdas of androidx.activity's viewModels (activity): variant 4
// gives the activity's default view-model factory, any other its view-model store.
package activity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProducer implements Function0<Object> {
    public final androidx.activity.ComponentActivity activity;
    public final int variant;

    public ViewModelProducer(androidx.activity.ComponentActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return variant == 4 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
    }
}
