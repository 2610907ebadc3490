// Adapter: q4.b_2 is okhttp3.internal.Util (okhttp): d closeQuietly, i format, q isSensitiveHeader,
// s readBomAsCharset.
package q4

import java.io.Closeable
import java.nio.charset.Charset
import okhttp3.internal.closeQuietly
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import okhttp3.internal.readBomAsCharset

object b_2 {
    @JvmStatic
    fun d(closeable: Closeable) = closeable.closeQuietly()

    @JvmStatic
    fun i(format: String, vararg args: Any): String = format(format, *args)

    @JvmStatic
    fun q(name: String): Boolean = isSensitiveHeader(name)

    @JvmStatic
    fun s(source: D4.k_2, defaultCharset: Charset): Charset = source.source.readBomAsCharset(defaultCharset)
}
