/*
 * Holds the paused state of GallaTraApi.callApi. On resume it stores the result, sets the top bit
 * of label and passes itself back to callApi, so the call picks up where it stopped.
 */
package app.gallatra;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public GallaTraApi savedApi;
    public Object result;
    public int label;
    public final GallaTraApi repository;

    public ApiCallContinuation(GallaTraApi repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return GallaTraApi.callApi(this.repository, this);
    }
}
