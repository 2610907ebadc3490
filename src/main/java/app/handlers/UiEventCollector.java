/*
 * Routes each IntentEvent emitted for HomeActivity to its own activity-result launcher, passing
 * the event's intent unchanged. As in SearchEventHandler, invoke makes a copy through create that
 * holds the event in state, then runs invokeSuspend on it straight away. That method never
 * suspends, so each launch starts within invoke.
 */
package app.handlers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.lorrofen.search.HomeActivity;

import app.webview.FilePicker;
import app.webview.IntentEvent;
import app.webview.VoiceAssistant;
import app.webview.VoiceSearch;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UiEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event for one copy; only create sets it, so invokeSuspend has to run on an instance that
     * create returned.
     */
    public Object state;
    public final HomeActivity activity;

    public UiEventCollector(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        IntentEvent intentEvent = (IntentEvent) event;
        // A new instance is built for each event, so concurrent collectors never share the state
        // field.
        UiEventCollector uiEventCollector = (UiEventCollector) create(intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        uiEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiEventCollector uiEventCollector = new UiEventCollector(activity, continuation);
        uiEventCollector.state = value;
        return uiEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the event is read.
        ResultKt.throwOnFailure(result);
        IntentEvent intentEvent = (IntentEvent) this.state;
        boolean isFilePicker = intentEvent instanceof FilePicker;
        if (isFilePicker) {
            // FilePicker goes to secondPermissionLauncher, VoiceSearch to thirdPermissionLauncher and
            // VoiceAssistant to fourthPermissionLauncher.
            activity.secondPermissionLauncher.launch(((FilePicker) intentEvent).intent);
        } else if (intentEvent instanceof VoiceSearch) {
            activity.thirdPermissionLauncher.launch(((VoiceSearch) intentEvent).intent);
        } else {
            // Any other IntentEvent subtype throws NoWhenBranchMatchedException, so adding a
            // subtype needs a matching branch here.
            if (!(intentEvent instanceof VoiceAssistant)) {
                throw new NoWhenBranchMatchedException();
            }
            activity.fourthPermissionLauncher.launch(((VoiceAssistant) intentEvent).intent);
        }
        return Unit.INSTANCE;
    }
}
