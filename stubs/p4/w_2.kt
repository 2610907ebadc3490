// Adapter: p4.w_2 is okhttp3.Request (okhttp), held in request.
package p4

import okhttp3.Request

class w_2(@JvmField val request: Request)
