// Adapter: lazylayout.HolderContent is the content of the LazySaveableStateHolder holder's CompositionLocalProvider
// (foundation lazy layout): it gives the holder a rememberSaveableStateHolder() and runs the content with the holder.
// The variant is not read.
package lazylayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


/**
 * Skips when unchanged and skipping; otherwise installs a remembered saveable holder into holder,
 * then runs content with it.
 */
public final class HolderContent implements Function2<Composer, Integer, Unit> {
    private final LazySaveableStateHolder holder;
    private final Function3<Object, Composer, Integer, ?> content;

    @SuppressWarnings("unchecked")
    public HolderContent(int variant, LazySaveableStateHolder holder, Object content) {
        this.holder = holder;
        this.content = (Function3<Object, Composer, Integer, ?>) content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            holder.setWrappedHolder(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
            content.invoke(holder, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
