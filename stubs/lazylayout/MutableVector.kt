// Adapter: lazylayout.MutableVector is androidx.compose.runtime.collection.MutableVector (compose-runtime), whose
// storage the code reads directly: content the array, size the size, add.
package lazylayout

/**
 * Growable array, doubling when full; only add.
 */
class MutableVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }
}
