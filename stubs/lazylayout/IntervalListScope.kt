// Adapter: lazylayout.IntervalListScope is androidx.compose.foundation.lazy.LazyListScope (foundation), wrapping a real
// one. The code adds intervals of items to intervals (as LazyListScope.items does inside the library); fill runs such
// code and hands each interval to the real scope's items.
package lazylayout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * Collects intervals from content, then replays each to the real scope's items without keys.
 */
class IntervalListScope(scope: LazyListScope) : LazyListScope by scope {
    @JvmField
    val intervals = MutableIntervalList()

    companion object {
        @JvmStatic
        fun fill(scope: LazyListScope, content: (IntervalListScope) -> Any?) {
            val list = IntervalListScope(scope)
            content(list)
            val intervals = list.intervals.intervals
            for (i in 0 until intervals.size) {
                val interval = intervals.content[i] as Interval
                val value = interval.value as LazyListInterval
                scope.items(interval.size, null, { index -> value.type.invoke(index) }) { index ->
                    value.item.invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
