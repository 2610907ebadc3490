// Adapter: U3.f_2 is kotlin.jvm.functions.Function3 (kotlin-stdlib); g is invoke, and the runtime's invoke hands on to g.
package U3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
