/*
 * Base for response body sources that read from an exchange's buffered source and give the
 * exchange back when the body ends. Subclasses decide when the body is finished and call
 * closeSource, which moves the exchange state from 5 to 6. A failed read marks the connection as
 * taking no new exchanges and ends the body before the exception is rethrown.
 */
package app.io;

import http.Connection;
import http.ExchangeCodec;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import stream.Buffer;
import stream.BufferedSource;
import stream.ForwardingTimeout;
import stream.Source;
import stream.Timeout;

public abstract class AbstractSource implements Source {
    public boolean closed;
    public final ExchangeCodec exchange;
    public final ForwardingTimeout timeout;

    public AbstractSource(ExchangeCodec exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSource) exchange.source).source.getTimeout());
    }

    public final void closeSource() {
        ExchangeCodec exchange = this.exchange;
        int state = exchange.state;
        // Calling this again once the state is 6 does nothing, and any state other than 5 or 6
        // throws.
        if (state != 6) {
            if (state == 5) {
                ForwardingTimeout forwardingTimeout = this.timeout;
                Timeout detached = forwardingTimeout.delegate;
                // Swapping in Timeout.NONE before clearing means this body's timeout no longer
                // reaches the underlying stream.
                forwardingTimeout.delegate = Timeout.NONE;
                detached.clearDeadline();
                detached.clearTimeout();
                exchange.state = 6;
                return;
            }
            throw new IllegalStateException("state: " + exchange.state);
        }
    }

    @Override // Source
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override // Source
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            return ((BufferedSource) this.exchange.source).read(sink, byteCount);
        } catch (IOException e) {
            ((Connection) this.exchange.connection).noNewExchanges();
            closeSource();
            throw e;
        }
    }
}
