// Adapter: composition.RecomposeScope is androidx.compose.runtime.ScopeUpdateScope (compose-runtime); the restart
// block the code stores in updateBlock is run with the runtime's Composer wrapped as L.q_2.
package composition

import androidx.compose.runtime.ScopeUpdateScope

open class RecomposeScope(scope: ScopeUpdateScope) : ScopeUpdateScope {
    @JvmField var updateBlock: Function2<*, *, *>? = null
    private var block: ((androidx.compose.runtime.Composer, Int) -> Unit)? = null

    init {
        scope.updateScope { c, changed ->
            val kotlinBlock = block
            if (kotlinBlock != null) kotlinBlock(c, changed) else restartBlock()?.let {
                @Suppress("UNCHECKED_CAST")
                (it as Function2<Any?, Any?, Any?>).invoke(L.q_2.wrap(c), changed)
            }
        }
    }

    protected open fun restartBlock(): Function2<*, *, *>? = updateBlock

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {
        this.block = block
    }
}
