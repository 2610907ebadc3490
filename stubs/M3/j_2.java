// Adapter: M3.j_2 is kotlin.coroutines.EmptyCoroutineContext (kotlin-stdlib); f is its INSTANCE.
package M3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext f = EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
