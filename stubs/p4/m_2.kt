// Adapter: p4.m_2 is okhttp3.Headers (okhttp), built from alternating names and values, held in headers.
package p4

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

class m_2(namesAndValues: Array<String>) {
    @JvmField val headers: Headers = headersOf(*namesAndValues)
}
