/*
 * Cache body built from a source and a response given at construction. Closing marks it closed and
 * passes the source to y2.d_2.a. Any source read after close throws. Both methods are
 * synchronized, so a read cannot interleave with a close.
 */
package app.http.cache;

import D4.k_2;
import D4.p_2;
import D4.w_2;
import V3.Intrinsics;
import l2.ProtoRequestBody;

public final class CacheEntryBody extends CacheBody {

    public final ProtoRequestBody response;
    public final k_2 source;
    public boolean closed;


    public CacheEntryBody(k_2 source, ProtoRequestBody response) {
        this.response = response;
        this.source = source;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        k_2 source = this.source;
        if (source != null) y2.d_2.a(source);
    }

    @Override
    public final synchronized k_2 getSource() {
        // The closed check comes first, so a closed body throws even when it holds a source.
        if (this.closed) throw new IllegalStateException("closed");
        k_2 source = this.source;
        if (source == null) {
            // Without a source this always fails.
            w_2 fileSystem = p_2.a;
            Intrinsics.checkNotNull(null);
            fileSystem.k(null);
            throw null;
        }
        return source;
    }

    @Override
    public final ProtoRequestBody getResponse() {
        return this.response;
    }
}
