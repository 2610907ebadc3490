/*
 * Cache body that opens its source from fileSystem and file on the first getSource call and keeps
 * it for later calls. Closing marks it closed and passes the open source and the extra resource to
 * y2.d_2.a. There is no response value, so getResponse returns null.
 */
package app.http.cache;

import D4.A_2;
import D4.D_2;
import D4.p_2;
import java.io.Closeable;
import l2.ProtoRequestBody;

public final class CacheSnapshotBody extends CacheBody {
    public final A_2 file;
    public final p_2 fileSystem;
    public final String key;
    public final Closeable resource;
    public boolean closed;
    public D_2 bufferedSource;

    public CacheSnapshotBody(A_2 file, p_2 fileSystem, String key, Closeable resource) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        D_2 source = this.bufferedSource;
        if (source != null) y2.d_2.a(source);
        Closeable resource = this.resource;
        if (resource != null) y2.d_2.a(resource);
    }

    @Override
    public final synchronized D4.k_2 getSource() {
        // After close, reads throw even if a source was opened earlier.
        if (this.closed) throw new IllegalStateException("closed");
        D_2 source = this.bufferedSource;
        if (source != null) return source;
        // The source is opened lazily and stored, so repeat calls share one source until close.
        return this.bufferedSource = x4.d_2.j(this.fileSystem.k(this.file));
    }

    @Override
    public final ProtoRequestBody getResponse() {
        return null;
    }
}
