package mainscreen;

import androidx.compose.runtime.Composer;

import com.lorrofen.search.MainActivity;

import kotlin.Unit;

/** The content MainActivity sets (variant 1, its only one): its web screen, MainScreenKt.MainScreen. */
public final class ActivityContent implements U3.e_2 {
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        MainScreenKt.MainScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
