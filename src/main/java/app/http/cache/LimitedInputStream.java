/*
 * Input stream wrapper that passes reads, skips and close to the source. It reports a large fixed
 * figure from available until a read reaches end of stream, and 0 after that. A caller that sizes
 * its reads by available therefore sees data as present until the end.
 */
package app.http.cache;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    // Reported as available until the source reaches its end.
    public int remaining;

    public LimitedInputStream(InputStream source) {
        this.source = source;
        // The starting figure is 2^30, and available returns it until end of stream.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int result = this.source.read(buffer);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int result = this.source.read(buffer, offset, length);
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read() throws IOException {
        int result = this.source.read();
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final long skip(long bytes) throws IOException {
        // skip does not change remaining, so skipping to the end leaves available unchanged until
        // a read returns -1.
        return this.source.skip(bytes);
    }
}
