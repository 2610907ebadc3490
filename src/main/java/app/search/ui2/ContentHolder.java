/*
 * Builds the composable lambdas for the search placeholder title and subtitle once, in the static
 * initializer. Each one wraps the matching shared ContentLambda under its own fixed key.
 */
package app.search.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentHolder {
    public static final ComposableLambda subtitleComposable;
    public static final ComposableLambda titleComposable;

    static {
        ContentLambda contentLambda = ContentLambda.titleContent;
        titleComposable = ComposableLambdaKt.composableLambdaInstance(-239126328, false, contentLambda);
        ContentLambda contentLambda2 = ContentLambda.subtitleContent;
        subtitleComposable = ComposableLambdaKt.composableLambdaInstance(-56125263, false, contentLambda2);
    }
}
