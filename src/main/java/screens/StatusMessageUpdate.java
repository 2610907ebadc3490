/*
 * Holds the three arguments and the call's flags so Compose can rerun StatusMessage with a new
 * composer.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gallatra.ui.GallaTraScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GallaTraScreens.StatusMessage: runs it again with the same arguments, bit 0 of the flags set.
 */
public final class StatusMessageUpdate implements Function2 {
    public final String text;
    public final long containerColor;
    public final long textColor;
    public final int changed;

    public StatusMessageUpdate(String text, long containerColor, long textColor, int changed) {
        this.text = text;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags go after the composer; e.g. stored flags 2 become 3 before updateChangedFlags,
        // which forces recomposition.
        GallaTraScreens.StatusMessage(text, containerColor, textColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
