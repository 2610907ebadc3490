// Adapter: d4.m_2 is kotlin.text.StringsKt (kotlin-stdlib); X is startsWith.
package d4;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
