/*
 * The info screen function takes no arguments, so only its call flags are kept; each invoke reruns
 * it with the composer Compose supplies.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gallatra.ui.GallaTraScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GallaTraScreens.GallaTraInfo (kind 0): runs it again, bit 0 of the flags set.
 */
public final class RestartCallback implements Function2 {
    public final int changed;
    public final int kind;

    public RestartCallback(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0, e.g. 0 becoming 1, forces the rerun to compose instead of skipping.
        GallaTraScreens.GallaTraInfo(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
