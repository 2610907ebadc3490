// Adapter: util.DataClasses holds outlined pieces of Kotlin data class toString and hashCode.
package util;

public final class DataClasses {
    private DataClasses() {
    }

    public static String closeString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
