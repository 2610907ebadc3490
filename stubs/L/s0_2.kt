// Adapter: L.s0_2 is androidx.compose.runtime.ScopeUpdateScope (compose-runtime); the restart block the code
// stores in d is run with the runtime's Composer wrapped as L.q_2.
package L

import androidx.compose.runtime.ScopeUpdateScope

class s0_2(scope: ScopeUpdateScope) : composition.RecomposeScope(scope) {
    @JvmField var d: Function2<*, *, *>? = null

    override fun restartBlock(): Function2<*, *, *>? = d ?: updateBlock
}
