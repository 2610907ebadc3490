/*
 * Wraps one of three no-argument actions on the experience activity, chosen by kind. Kind 0 sends
 * a clear-session event to the view model. Kind 1 draws the next token from the view model's token
 * store. Any other kind closes the activity.
 */
package app.gallatra;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tokens.NextTokenCoroutine;
import app.tokens.TokenStore;
import app.webview.AuthEvent;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;

public final class GallaTraActivityAction implements Function0<Object> {
    public final int kind;
    public final GallaTraExperienceActivity activity;

    public GallaTraActivityAction(GallaTraExperienceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                activity.getViewModel().onEvent(AuthEvent.ClearSession.INSTANCE);
                return unit;
            case 1:
                TokenStore tokenStore = activity.getViewModel().tokenStore;

                // The coroutine is built over the view model's token store, and whatever it
                // returns becomes the result of invoke.
                NextTokenCoroutine block = new NextTokenCoroutine(tokenStore, null);

                // Blocks the caller until the coroutine returns a token.
                try {
                    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                } catch (InterruptedException interrupted) {
                    // An interrupt while waiting is rethrown unchecked, because invoke cannot
                    // declare InterruptedException.
                    throw new RuntimeException(interrupted);
                }
            default:
                activity.finish();
                return unit;
        }
    }
}
