/*
 * Reads a response body with no declared length until the underlying stream ends, and treats that
 * end as the end of the body.
 */
package app.io;

import http.ExchangeCodec;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import outline.Outlines;

import stream.Buffer;

public final class UnknownLengthSource extends AbstractSource {
    public boolean eofReached;

    public UnknownLengthSource(ExchangeCodec exchange) {
        super(exchange);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before the end still ends the exchange. After eofReached is set, closeSource has
        // already run.
        if (!this.eofReached) {
            closeSource();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(Outlines.concat("byteCount < 0: ", byteCount).toString());
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (this.eofReached) {
            return -1;
        } else {
            long read = super.read(sink, byteCount);
            if (read == -1) {
                // eofReached is set before closeSource, so close will not call it a second time.
                this.eofReached = true;
                closeSource();
                return -1;
            }
            return read;
        }
    }
}
