// Adapter: D4.k_2 is okio.BufferedSource (okio), held in source: D readString, F inputStream.
package D4

import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset
import okio.BufferedSource

class k_2(@JvmField val source: BufferedSource) : Closeable {
    fun D(charset: Charset): String = source.readString(charset)

    fun F(): InputStream = source.inputStream()

    override fun close() = source.close()
}
