// Adapter: lazylayout.LazySaveableStateHolder stands for foundation's lazy-layout saveable state holder
// (LazySaveableStateHolder, not public): a SaveableStateRegistry over the parent's, whose providers hand on to
// wrappedHolder.
package lazylayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Registry deferring canBeSaved to parent, else true; SaveableStateProvider throws until
 * wrappedHolder is set.
 */
class LazySaveableStateHolder(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>) :
    SaveableStateRegistry by SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true }),
    SaveableStateHolder {
    var wrappedHolder: SaveableStateHolder? = null

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        checkNotNull(wrappedHolder).SaveableStateProvider(key, content)
    }

    override fun removeState(key: Any) {
        wrappedHolder?.removeState(key)
    }
}
