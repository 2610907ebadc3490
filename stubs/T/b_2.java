// Adapter: T.b_2 is androidx.compose.runtime.internal.ComposableLambdaKt (compose-runtime); c is
// rememberComposableLambda, whose block gets the Composer as L.q_2.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerBlock.of(block), composer, 0);
    }
}
