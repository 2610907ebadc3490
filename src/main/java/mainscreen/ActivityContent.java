/*
 * MainActivity hands this object to setContent; each invoke composes MainScreen for the activity
 * with the composer it receives.
 */
package mainscreen;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import com.lorrofen.search.MainActivity;

import kotlin.Unit;

/** The content MainActivity sets (variant 1, its only one): its web screen, MainScreenKt.MainScreen. */
public final class ActivityContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming change flags are not passed on; MainScreen is called with 0 each time.
        MainScreenKt.MainScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
