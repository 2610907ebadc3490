// Adapter: i4.O_2 is kotlinx.coroutines.flow.StateFlowKt (kotlinx-coroutines-core); b is MutableStateFlow(value).
package i4

import kotlinx.coroutines.flow.MutableStateFlow

object O_2 {
    @JvmStatic
    fun b(value: Any?): Z_2 = Z_2(MutableStateFlow(value))
}
