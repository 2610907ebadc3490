/*
 * Holds the paused state of RateLimitedFetcher.fetch. On resume it stores the value, sets the top
 * bit of label and calls fetch again with itself. savedValue and entry are slots for fetch to use.
 */
package app.http.cache;

import O3.ContinuationImpl;

public final class CacheFetchContinuation extends ContinuationImpl {
    public final RateLimitedFetcher owner;
    public Object savedValue;
    public Object value;
    public int label;
    public o4.i entry;

    public CacheFetchContinuation(RateLimitedFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
