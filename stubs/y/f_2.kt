// Adapter: y.f_2 is androidx.compose.foundation.lazy.LazyListScope (foundation), wrapping a real one. The code adds
// intervals of items to a (as LazyListScope.items does inside the library); fill runs such code and hands each interval
// to the real scope's items.
package y

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class f_2(scope: LazyListScope) : LazyListScope by scope {
    @JvmField
    val a = G.k_2()

    companion object {
        @JvmStatic
        fun fill(scope: LazyListScope, content: (f_2) -> Any?) {
            val list = f_2(scope)
            content(list)
            val intervals = list.a.h_3
            for (i in 0 until intervals.h) {
                val interval = intervals.f[i] as z.h_2
                val value = interval.c as r4.c_2
                scope.items(interval.b, null, { index -> value.type.invoke(index) }) { index ->
                    value.item.invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
