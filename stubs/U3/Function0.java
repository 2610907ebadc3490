// Adapter: U3.Function0 is kotlin.jvm.functions.Function0 (kotlin-stdlib) under this name; callers that take U3.a_2 reach invoke through b.
package U3;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
