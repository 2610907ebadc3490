// Adapter: the short member names SessionCookieManager reads on a retrofit2.Response (retrofit, okhttp):
// a is raw(), k the raw response's headers, f values(name).
package app.cookies

import okhttp3.Headers
import retrofit2.Response

internal val Response<*>.a: okhttp3.Response get() = raw()

internal val okhttp3.Response.k: Headers get() = headers

internal fun Headers.f(name: String): List<String> = values(name)
