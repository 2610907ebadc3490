// Adapter: a.a_2 gathers small library calls: e Rect(offset, size) (compose-ui-geometry), f TextRange (compose-ui-text),
// N stringResource (compose-ui), r copyTo (kotlin-stdlib).
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    /** Rect(offset, size) from the packed Offset and Size values. */
    public static Rect e(long offset, long size) {
        float left = d0.f_2.d(offset);
        float top = d0.f_2.b(offset);
        return new Rect(left, top, left + d0.f_2.d(size), top + d0.f_2.b(size));
    }

    public static long f(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static String N(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static long r(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
