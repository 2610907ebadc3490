// Adapter: T.a_2 is androidx.compose.runtime.internal.ComposableLambda (compose-runtime), built as
// composableLambdaInstance(key, tracked, block); the block gets the Composer as L.q_2.
package T

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class a_2(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, ComposerBlock.of(block))
