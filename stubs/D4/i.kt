// Adapter: D4.i is okio.Buffer (okio): R writeByte, W writeUtf8, w readByteArray; g is the size.
package D4

import okio.Buffer

class i {
    private val buffer = Buffer()
    @JvmField var g: Long = 0

    fun R(byte: Int): i = also { buffer.writeByte(byte); g = buffer.size }

    fun W(text: String): i = also { buffer.writeUtf8(text); g = buffer.size }

    fun w(byteCount: Long): ByteArray = buffer.readByteArray(byteCount).also { g = buffer.size }
}
