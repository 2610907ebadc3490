// Adapter: composablelambda.ComposableLambdaKt is androidx.compose.runtime.internal.ComposableLambdaKt
// (compose-runtime); rememberLambda is rememberComposableLambda, as T.b_2.c.
package composablelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return T.b_2.c(key, block, composer);
    }
}
