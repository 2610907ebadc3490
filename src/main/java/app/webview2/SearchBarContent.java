package app.webview2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The body of SharedContentActivity's Scaffold, which ScaffoldContent variant 1 puts in a Surface (variant 0, the only
 * one): the web screen, SharedContentScreenKt.SharedWebScreen.
 */
public final class SearchBarContent implements U3.e_2 {
    public final SharedContentActivity activity;

    public SearchBarContent(SharedContentActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        SharedContentScreenKt.SharedWebScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
