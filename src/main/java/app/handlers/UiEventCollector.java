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

/**
 * Handles one IntentEvent by launching the matching activity launcher on HomeActivity.
 */
public final class UiEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final HomeActivity activity;

    public UiEventCollector(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        IntentEvent intentEvent = (IntentEvent) arg1;
        // Each event runs on a fresh instance built by create, which stores the event in state.
        UiEventCollector uiEventCollector = (UiEventCollector) create(intentEvent, (Continuation) arg2);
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
        // A failed result is rethrown before the event is read.
        ResultKt.throwOnFailure(result);
        IntentEvent intentEvent = (IntentEvent) this.state;
        boolean isFilePicker = intentEvent instanceof FilePicker;
        HomeActivity homeActivity = activity;
        if (isFilePicker) {
            // FilePicker goes to secondPermissionLauncher, VoiceSearch to thirdPermissionLauncher and
            // VoiceAssistant to fourthPermissionLauncher.
            homeActivity.secondPermissionLauncher.launch(((FilePicker) intentEvent).intent);
        } else if (intentEvent instanceof VoiceSearch) {
            homeActivity.thirdPermissionLauncher.launch(((VoiceSearch) intentEvent).intent);
        } else {
            if (!(intentEvent instanceof VoiceAssistant)) {
                // Any other IntentEvent subtype throws, so a new subtype needs its own branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
            homeActivity.fourthPermissionLauncher.launch(((VoiceAssistant) intentEvent).intent);
        }
        return Unit.INSTANCE;
    }
}
