// Adapter: O3.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib); m is invokeSuspend. wrap hands a
// caller's real continuation in under this name: a step that passes its outcome on to it.
package O3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public static c_2 wrap(Continuation continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2(continuation) {
            @Override
            public Object m(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
