// Adapter: composable.ComposableContent is androidx.compose.runtime.internal.ComposableLambda (compose-runtime), as
// T.a_2, typed as the content ComposeView.setContent takes.
package composable

import androidx.compose.runtime.Composer

class ComposableContent(key: Int, block: Any, tracked: Boolean) : (Composer, Int) -> Unit {
    private val lambda = T.a_2(key, block, tracked)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
