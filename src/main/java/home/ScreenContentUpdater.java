/*
 * Compose keeps one of these per ScreenContent call and invokes it with a new composer when that
 * call must run again. The stored flags are reused, so the rerun sees the same argument state as
 * the first call.
 */
package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrofen.search.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HomeActivity.ScreenContent: on recomposition it runs ScreenContent again with the flags it was first
 * called with, bit 0 set.
 */
public final class ScreenContentUpdater implements Function2 {
    public final int changed;
    public final int kind;
    public final HomeActivity activity;

    public ScreenContentUpdater(int changed, int kind, HomeActivity activity) {
        this.changed = changed;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets bit 0 before updateChangedFlags, e.g. stored flags 6 become 7, which
        // forces the rerun to compose rather than skip.
        activity.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
