/*
 * One class serves both chrome-client callbacks. The two-argument invoke answers file choosers,
 * and the one-argument invoke requests runtime permissions, with kind choosing the list.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.webkit.ValueCallback;

import java.util.List;

import kotlin.Unit;

/**
 * The page prompts WebExperienceActivity's chrome client passes on, answered as far as this activity can: it has no
 * file picker, so a file chooser (kind 0) gets no files; the page's permissions (kind 1) and location (any other
 * kind) are asked of the user as runtime permissions.
 */
public final class WebChromeCallbacks implements Function2<Object, Object, Object>, Function1<Object, Object> {
    public final WebExperienceActivity activity;
    public final int kind;

    public WebChromeCallbacks(WebExperienceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object valueCallback, Object params) {
        ((ValueCallback) valueCallback).onReceiveValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        // Kind 1 passes the page's list through unchanged. Any other kind asks only for fine
        // location, whatever arg holds.
        String[] permissions = kind == 1 ? ((List<String>) arg).toArray(new String[0])
                : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // Both cases use request code 0, and the results come back to the activity's
        // onRequestPermissionsResult.
        activity.requestPermissions(permissions, 0);
        return Unit.INSTANCE;
    }
}
