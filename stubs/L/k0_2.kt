// Adapter: L.k0_2 is androidx.compose.runtime.MutableState (compose-runtime); L.d0_2.Of implements it.
package L

import androidx.compose.runtime.MutableState

interface k0_2 : MutableState<Any?>, V0_2
