// Adapter: O3.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib); j is create with the
// arguments swapped, and the runtime's create hands on to it.
package O3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation j(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }
}
