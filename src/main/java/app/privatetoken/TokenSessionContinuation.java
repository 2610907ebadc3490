/*
 * Continuation state for a suspending HeaderStore method, keeping its resume value in result and
 * its step in label.
 */
package app.privatetoken;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import headerstore.HeaderStore;

public final class TokenSessionContinuation extends ContinuationImpl {
    public final HeaderStore session;
    public HeaderStore storage;
    public Object result;
    public int label;

    public TokenSessionContinuation(HeaderStore store, Continuation completion) {
            super(completion);
            this.session = store;
        }

    @Override
    public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit of label before re-entering continueWith with this same object.
            this.label |= Integer.MIN_VALUE;
            return this.session.continueWith(this);
        }
}
