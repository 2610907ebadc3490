/*
 * Passes request body bytes straight to the exchange's buffered sink with no framing. Closing only
 * marks the sink closed, detaches this body's timeout and sets the exchange state to 3. It writes
 * nothing and does not flush.
 */
package app.io;

import http.ExchangeCodec;

import kotlin.jvm.internal.Intrinsics;

import stream.Buffer;
import stream.BufferedSink;
import stream.ForwardingTimeout;
import stream.Sink;
import stream.Timeout;

import util.SourceReader;

public final class DirectSink implements Sink {
    public boolean closed;
    public final ExchangeCodec exchange;
    public final ForwardingTimeout timeout;

    public DirectSink(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSink) exchange.sink).sink.getTimeout());
    }

    @Override // Sink
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ExchangeCodec exchange = this.exchange;
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout detached = forwardingTimeout.delegate;
        // Swapping in Timeout.NONE before clearing keeps later use of this sink's timeout from
        // changing the underlying stream's deadline.
        forwardingTimeout.delegate = Timeout.NONE;
        detached.clearDeadline();
        detached.clearTimeout();
        exchange.state = 3;
    }

    @Override // Sink
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override // Sink
    public final void flush() {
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
        }
        // byteCount is checked against the buffer's size before any byte is written.
        SourceReader.checkOffsetAndCount(source.size, 0, byteCount);
        ((BufferedSink) this.exchange.sink).write(source, byteCount);
    }
}
