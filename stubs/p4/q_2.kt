// Adapter: p4.q_2 is okhttp3.MediaType (okhttp), held in mediaType; a is charset(default).
package p4

import java.nio.charset.Charset
import okhttp3.MediaType

class q_2(@JvmField val mediaType: MediaType) {
    fun a(defaultValue: Charset?): Charset? = mediaType.charset(defaultValue)
}
