// Adapter: lazylayout.MutableIntervalList is androidx.compose.foundation.lazy.layout.MutableIntervalList (foundation),
// whose storage the code reads directly: size the item count, intervals the intervals (Interval).
package lazylayout

/**
 * Item count and interval vector.
 */
class MutableIntervalList {
    @JvmField
    var size: Int = 0

    @JvmField
    val intervals = MutableVector()
}
