// Adapter: X.q_2 is androidx.compose.ui.Modifier (compose-ui), wrapping a real one; k = then.
package X

import androidx.compose.ui.Modifier

open class q_2(@JvmField val m: Modifier) : Modifier by m, ui.Modifier {
    fun k(other: Modifier): q_2 = then(other)

    override fun then(other: Modifier): q_2 = wrap(m.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is Modifier && unwrap(other) == m

    override fun hashCode(): Int = m.hashCode()

    override fun toString(): String = m.toString()

    companion object {
        @JvmStatic
        fun wrap(modifier: Modifier): q_2 = modifier as? q_2 ?: q_2(modifier)

        @JvmStatic
        fun unwrap(modifier: Modifier?): Modifier = if (modifier is q_2) modifier.m else modifier ?: Modifier
    }
}
