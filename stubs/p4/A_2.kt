// Adapter: p4.A_2 is okhttp3.Response (okhttp), held in response: l body, i code, h message, c isSuccessful,
// a(name, response) the header's value.
package p4

import java.io.Closeable
import okhttp3.Response

class A_2(@JvmField val response: Response) : Closeable {
    @JvmField val l: D_2? = response.body?.let(::D_2)
    @JvmField val i: Int = response.code
    @JvmField val h: String = response.message

    fun c(): Boolean = response.isSuccessful

    override fun close() = response.close()

    companion object {
        @JvmStatic
        fun a(name: String, response: A_2): String? = response.response.header(name)
    }
}
