/*
 * One class serves two status functions that take the same single argument: kind picks which one
 * reruns, and status holds that argument.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.privatetoken.TokenResult;

import gallatra.ui.GallaTraScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the status row: kind 0 runs GallaTraScreens.StatusSection(status) again, kind 1
 * StatusIndicator(status), bit 0 of the flags set.
 */
public final class StatusRestartCallback implements Function2 {
    public final TokenResult status;
    public final int changed;
    public final int kind;

    public StatusRestartCallback(TokenResult status, int changed, int kind) {
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags, e.g. 8 becoming 9, so the rerun composes rather
        // than skips.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 reruns StatusIndicator.
        if (kind == 0) {
            GallaTraScreens.StatusSection(status, (Composer) composer, flags);
        } else {
            GallaTraScreens.StatusIndicator(status, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
