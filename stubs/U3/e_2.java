// Adapter: U3.e_2 is kotlin.jvm.functions.Function2 (kotlin-stdlib); h is invoke, and the runtime's invoke hands on to h.
package U3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
