// Adapter: lambdas.ActivityLambda is the extras lambda of androidx.activity's viewModels (activity): the given
// producer's creation extras, or the activity's default ones when there is none.
package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Producer's extras, else the activity's defaults; variant unread.
 */
public final class ActivityLambda implements Function0<Object> {
    public final Function0<?> producer;
    public final androidx.activity.ComponentActivity activity;

    public ActivityLambda(Function0<?> producer, int variant, androidx.activity.ComponentActivity activity) {
        this.producer = producer;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return producer != null ? producer.invoke() : activity.getDefaultViewModelCreationExtras();
    }
}
