// Adapter: lambdas.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib); create(completion,
// value) is create with the arguments swapped, handleEvent is invokeSuspend.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public abstract Object handleEvent(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return handleEvent(result);
    }
}
