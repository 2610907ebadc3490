// Adapter: O3.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib).
package O3;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
