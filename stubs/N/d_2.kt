// Adapter: N.d_2 is androidx.compose.runtime.collection.MutableVector (compose-runtime), whose storage the code reads
// directly: f the content array, h the size, b add.
package N

class d_2 {
    @JvmField var f: Array<Any?> = arrayOfNulls(16)
    @JvmField var h: Int = 0

    fun b(element: Any?): Boolean {
        if (h == f.size) f = f.copyOf(h * 2)
        f[h++] = element
        return true
    }
}
