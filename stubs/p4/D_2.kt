// Adapter: p4.D_2 is okhttp3.ResponseBody (okhttp), held in body: g source, c contentType.
package p4

import okhttp3.ResponseBody

class D_2(@JvmField val body: ResponseBody) {
    fun g(): D4.k_2 = D4.k_2(body.source())

    fun c(): q_2? = body.contentType()?.let(::q_2)
}
