// Adapter: util.StringBuilders.concat is the outlined end of a Kotlin data class toString (kotlin-stdlib StringBuilder).
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
