// Adapter: G.k_2 is androidx.compose.foundation.lazy.layout.MutableIntervalList (foundation), whose storage the code
// reads directly: g the item count, h_3 the intervals (z.h_2).
package G

class k_2 {
    @JvmField
    var g: Int = 0

    @JvmField
    val h_3 = N.d_2()
}
