// Adapter: U3.Function2 is kotlin.jvm.functions.Function2 (kotlin-stdlib) under this name; callers that take U3.e_2 reach invoke through h.
package U3;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
