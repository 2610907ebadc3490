/*
 * One restart block class serves two screen functions: kind chooses which one runs, and first and
 * second hold that call's two arguments, untyped and cast back on rerun.
 */
package screens;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.gallatra.GallaTraViewModel;
import app.gallatra.TokenInfoUiState;

import gallatra.ui.GallaTraScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the token status screen: kind 0 runs GallaTraContent(view model, modifier) again, kind 1
 * TokenInfoSection(state, generate callback), with the flags they were called with, bit 0 set.
 */
public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RecomposeCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set before updateChangedFlags, e.g. stored flags 4 become 5, which forces the
        // rerun to compose.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 takes the TokenInfoSection branch; first must then be the UI state
        // and second the generate callback, or the casts throw.
        if (kind == 0) {
            GallaTraScreens.GallaTraContent((GallaTraViewModel) first, (Modifier) second, (Composer) composer, flags);
        } else {
            GallaTraScreens.TokenInfoSection((TokenInfoUiState) first, (Function0) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
