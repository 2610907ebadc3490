// Adapter: E4.LazyKt.lazy is kotlin.LazyKt.lazy (kotlin-stdlib), returned as H3.Lazy.
package E4;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static H3.Lazy lazy(Function0 initializer) {
        return new H3.Lazy(kotlin.LazyKt.lazy(initializer));
    }
}
