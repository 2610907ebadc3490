// Adapter: U3.c_2 is kotlin.jvm.functions.Function1 (kotlin-stdlib); i is invoke, and the runtime's invoke hands on to i.
package U3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
