package app.privatetoken;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import headerstore.HeaderStore;

/**
 * The store is kept in the field named session. storage is not set by the constructor.
 */
public final class TokenSessionContinuation extends ContinuationImpl {
    public final HeaderStore session;
    public HeaderStore storage;
    public Object result;
    public int label;

    public TokenSessionContinuation(HeaderStore storage, Continuation session) {
            super(session);
            this.session = storage;
        }

    @Override
    public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the top bit of label to mark this call as a resumption for continueWith.
            this.label |= -2147483648;
            return this.session.continueWith(this);
        }
}
