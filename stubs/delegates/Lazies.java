// Adapter: delegates.Lazies.lazy is kotlin.LazyKt.lazy (kotlin-stdlib), returned as core.ThemeState.
package delegates;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static core.ThemeState lazy(Function0 initializer) {
        return new core.ThemeState(kotlin.LazyKt.lazy(initializer));
    }
}
