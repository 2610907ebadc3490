// Adapter: g1.a_2 is androidx.core.util.Pair (core); a and b are its first and second.
package g1;

public class a_2 extends androidx.core.util.Pair<Object, Object> {
    public final Object a;
    public final Object b;

    public a_2(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
