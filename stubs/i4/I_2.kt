// Adapter: i4.I_2 is the read-only StateFlow of kotlinx.coroutines.flow.asStateFlow (kotlinx-coroutines-core).
package i4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class I_2(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow.asStateFlow()
