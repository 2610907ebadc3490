// Adapter: i4.Z_2 is kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core), handed on by delegation;
// k(_, value) sets the value, i is compareAndSet.
package i4

import kotlinx.coroutines.flow.MutableStateFlow

class Z_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun k(unused: Any?, value: Any?) {
        this.value = value
    }

    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
