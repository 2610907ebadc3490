/*
 * Writes a request body in chunked transfer coding onto the exchange's buffered sink. Each write
 * becomes one chunk and writing after close fails. Close writes the terminating zero-size chunk,
 * detaches this body's timeout and sets the exchange state to 3.
 */
package app.io;

import http.ExchangeCodec;

import kotlin.jvm.internal.Intrinsics;

import stream.Buffer;
import stream.BufferedSink;
import stream.ForwardingTimeout;
import stream.Sink;
import stream.Timeout;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final ExchangeCodec exchange;
    public final ForwardingTimeout timeout;

    public ChunkedSink(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSink) exchange.sink).sink.getTimeout());
    }

    @Override // Sink
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedSink) this.exchange.sink).writeUtf8("0\r\n\r\n");
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout detached = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        detached.clearDeadline();
        detached.clearTimeout();
        this.exchange.state = 3;
    }

    @Override // Sink
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override // Sink
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSink) this.exchange.sink).flush();
    }

    @Override // Sink
    public final void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount == 0) {
        } else {
            ExchangeCodec exchange = this.exchange;
            BufferedSink bufferedSink = (BufferedSink) exchange.sink;
            if (!bufferedSink.closed) {
                // The chunk header is the size in hex. For 26 bytes this writes "1a", then CRLF,
                // the 26 bytes, and a closing CRLF.
                bufferedSink.buffer.writeHexadecimalUnsignedLong(byteCount);
                bufferedSink.emitCompleteSegments();
                BufferedSink chunkSink = (BufferedSink) exchange.sink;
                chunkSink.writeUtf8("\r\n");
                chunkSink.write(source, byteCount);
                chunkSink.writeUtf8("\r\n");
            } else {
                throw new IllegalStateException("closed");
            }
        }
    }
}
