package app.webview2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The content SharedContentActivity sets (variant 2, its only one): its screen, SharedContentScreenKt.SharedContent.
 */
public final class ActivityContent implements Function2<Object, Object, Object> {
    public final SharedContentActivity activity;

    public ActivityContent(SharedContentActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SharedContentScreenKt.SharedContent(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
