// Adapter: d4.g_2 is kotlin.text.StringsKt (kotlin-stdlib); P is trimIndent.
package d4;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static String P(String text) {
        return StringsKt.trimIndent(text);
    }
}
