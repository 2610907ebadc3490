// Adapter: m.d_2.l is okhttp3.MediaType.get(String) (okhttp).
package m

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object d_2 {
    @JvmStatic
    fun l(mediaType: String): MediaType = mediaType.toMediaType()
}
