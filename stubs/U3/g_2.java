// Adapter: U3.g_2 is kotlin.jvm.functions.Function4 (kotlin-stdlib); e is invoke, and the runtime's invoke hands on to e.
package U3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }
}
