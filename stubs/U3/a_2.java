// Adapter: U3.a_2 is kotlin.jvm.functions.Function0 (kotlin-stdlib); b is invoke, and the runtime's invoke hands on to b.
package U3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
