// Adapter: streams.Closeables.closeFinally is kotlin.io.CloseableKt.closeFinally (kotlin-stdlib).
package streams;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
