// Adapter: d4.a_2 is kotlin.text.Charsets (kotlin-stdlib); a is UTF_8.
package d4;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
