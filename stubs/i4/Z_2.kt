// Adapter: i4.Z_2 is kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core), handed on by delegation;
// k(_, value) sets the value, i is compareAndSet, updateState(expected, value) is the flow's own update (a null
// expected value sets it unconditionally).
package i4

import kotlinx.coroutines.flow.MutableStateFlow

class Z_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun k(unused: Any?, value: Any?) {
        this.value = value
    }

    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }
}
