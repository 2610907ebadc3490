// Adapter: X.n_2 is androidx.compose.ui.Modifier.Companion (compose-ui); a is the empty Modifier.
package X

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2(Modifier) {
    companion object {
        @JvmField
        val a = n_2()
    }
}
