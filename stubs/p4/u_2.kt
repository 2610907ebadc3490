// Adapter: p4.u_2 is okhttp3.OkHttpClient (okhttp), held in client; b is newCall, and the call's h is execute.
package p4

import okhttp3.OkHttpClient

class u_2(@JvmField val client: OkHttpClient) {
    fun b(request: w_2): Call = Call(client.newCall(request.request))

    class Call(private val call: okhttp3.Call) {
        fun h(): A_2 = A_2(call.execute())
    }
}
