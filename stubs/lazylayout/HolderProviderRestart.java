// Adapter: lazylayout.HolderProviderRestart restarts foundation's LazySaveableStateHolderProvider (foundation) with the
// content it was given. The variant is not read.
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes LazySaveableStateHolderProvider with stored content, changed plus its lowest bit;
 * variant unread.
 */
public final class HolderProviderRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Object content;

    public HolderProviderRestart(int changed, int variant, Object content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
