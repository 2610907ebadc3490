// Adapter: A1.a_2 holds outlined string concatenations (kotlin string templates).
package A1;

public final class a_2 {
    private a_2() {
    }

    public static String d(String text, int value) {
        return text + value;
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
