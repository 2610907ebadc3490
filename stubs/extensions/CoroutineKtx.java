// Adapter: extensions.CoroutineKtx.launch is kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines-core), with the
// default-argument mask.
package extensions;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineKtx {
    private CoroutineKtx() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, start, block, mask);
    }
}
