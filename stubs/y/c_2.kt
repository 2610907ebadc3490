// Adapter: y.c_2 is androidx.compose.foundation.lazy.LazyItemScope (foundation), wrapping a real one.
package y

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val scope: LazyItemScope) : LazyItemScope by scope {
    override fun equals(other: Any?): Boolean = other is c_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
