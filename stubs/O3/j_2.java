// Adapter: O3.j_2 is kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): j is create with the arguments
// swapped, m is invokeSuspend, h is invoke. What the runtime hands in (the completion, a CoroutineScope receiver) is
// wrapped as M3.d_2 and f4.y_2 on the way to j and h.
package O3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends SuspendLambda implements M3.d_2, Function2<Object, Object, Object> {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public M3.d_2 j(M3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation j(Continuation completion, Object value) {
        return j(M3.d_2.wrap(completion), receiver(value));
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public Object h(Object p1, Object p2) {
        throw new UnsupportedOperationException("invoke has not been overridden");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return h(receiver(p1), M3.d_2.wrap((Continuation) p2));
    }

    private static Object receiver(Object value) {
        return value instanceof CoroutineScope ? f4.y_2.wrap((CoroutineScope) value) : value;
    }
}
