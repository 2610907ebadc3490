/*
 * Flow collector that accepts each emitted view state and does nothing with it; a null value fails
 * the type check and throws NoWhenBranchMatchedException.
 */
package app.webview2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewStateCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        ViewState viewState = (ViewState) value;
        if (!(viewState instanceof ViewState)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
