// Adapter: text.TextBuilders.append is the outlined end of a Kotlin data class toString (kotlin-stdlib StringBuilder).
package text;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String append(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
