// Adapter: lambdas.ComposableLambdaKt is androidx.compose.runtime.internal.ComposableLambdaKt (compose-runtime), as T.b_2.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return T.b_2.c(key, block, composer);
    }
}
