// Adapter: text.TemplateFormatter.trimIndent is kotlin.text.StringsKt.trimIndent (kotlin-stdlib).
package text;

import kotlin.text.StringsKt;

public final class TemplateFormatter {
    private TemplateFormatter() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
