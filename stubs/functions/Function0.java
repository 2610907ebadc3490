// Adapter: functions.Function0 is kotlin.jvm.functions.Function0 (kotlin-stdlib) under this name; callers that take U3.a_2 reach invoke through b.
package functions;

public interface Function0 extends U3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
