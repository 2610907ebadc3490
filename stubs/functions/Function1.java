// Adapter: functions.Function1 is kotlin.jvm.functions.Function1 (kotlin-stdlib) under this name; callers that take U3.c_2 reach invoke through i.
package functions;

public interface Function1 extends U3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
