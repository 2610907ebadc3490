/*
 * A continuation that, on resumption, stores the value it was resumed with and calls block again,
 * passing itself as the continuation.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tasks.SuspendingCall;

public final class SuspendWrapper extends ContinuationImpl {
    /**
     * The last value this continuation was resumed with, kept for block to read.
     */
    public Object result;
    public int label;
    public final SuspendingCall block;

    public SuspendWrapper(SuspendingCall block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    // Resumes the suspended call with this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.block.call(null, this);
    }
}
