/*
 * Base type for a closeable cache body that provides a response value and a source.
 */
package app.http.cache;

import java.io.Closeable;
import l2.ProtoRequestBody;

public abstract class CacheBody implements Closeable {
    public abstract ProtoRequestBody getResponse();
    public abstract D4.k_2 getSource();
}
