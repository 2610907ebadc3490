// Adapter: r.r_2 is androidx.compose.animation.AnimatedVisibilityScope (animation), wrapping a real one.
package r

import androidx.compose.animation.AnimatedVisibilityScope

class r_2(@JvmField val scope: AnimatedVisibilityScope) : AnimatedVisibilityScope by scope {
    override fun equals(other: Any?): Boolean = other is r_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
