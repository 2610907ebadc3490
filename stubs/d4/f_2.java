// Adapter: d4.f_2 is kotlin.text.StringsKt (kotlin-stdlib): b0 contains, r0 split, s0 substringAfter,
// t0 substringAfterLast (the delimiter first), w0 trim.
package d4;

import java.util.List;
import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    public static boolean b0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List r0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String s0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String t0(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static CharSequence w0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
