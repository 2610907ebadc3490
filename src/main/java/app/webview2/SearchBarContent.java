/*
 * A Compose content lambda for a Scaffold slot. invoke ignores the change flags it gets and always
 * calls SharedWebScreen with the held activity and the incoming composer. It returns Unit.
 */
package app.webview2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The body of SharedContentActivity's Scaffold, which ScaffoldContent variant 1 puts in a Surface (variant 0, the only
 * one): the web screen, SharedContentScreenKt.SharedWebScreen.
 */
public final class SearchBarContent implements Function2<Object, Object, Object> {
    public final SharedContentActivity activity;

    public SearchBarContent(SharedContentActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SharedContentScreenKt.SharedWebScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
