/*
 * Reads a response body whose length is known in advance, counting remaining down and stopping at
 * zero. Reaching zero ends the body through closeSource. If the underlying stream ends early, a
 * ProtocolException is raised and the connection is marked as taking no new exchanges.
 */
package app.io;

import http.Connection;
import http.ExchangeCodec;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import outline.Outlines;

import stream.Buffer;

import util.SourceReader;

public final class FixedLengthSource extends AbstractSource {
    public final ExchangeCodec codec;
    public long remaining;

    public FixedLengthSource(ExchangeCodec exchange, long length) {
        super(exchange);
        this.codec = exchange;
        this.remaining = length;
        // An empty body is finished at once, so the exchange is released without any read.
        if (length == 0) {
            closeSource();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing with unread bytes first tries to discard them. If that fails, the connection
        // cannot be reused and is marked so.
        if (this.remaining != 0 && !SourceReader.discard(this, TimeUnit.MILLISECONDS)) {
            ((Connection) this.codec.connection).noNewExchanges();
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
        } else {
            long left = this.remaining;
            if (left == 0) {
                return -1;
            }
            // A read never asks past the body. With remaining 10 and byteCount 8192, at most 10
            // bytes are read.
            long read = super.read(sink, Math.min(left, byteCount));
            if (read != -1) {
                long stillLeft = this.remaining - read;
                this.remaining = stillLeft;
                if (stillLeft == 0) {
                    closeSource();
                }
                return read;
            }
            ((Connection) this.codec.connection).noNewExchanges();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            closeSource();
            throw protocolException;
        }
    }
}
