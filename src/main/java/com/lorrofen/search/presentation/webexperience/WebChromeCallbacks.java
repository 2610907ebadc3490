package com.lorrofen.search.presentation.webexperience;

import android.webkit.ValueCallback;

import java.util.List;

import kotlin.Unit;

/**
 * The page prompts WebExperienceActivity's chrome client passes on, answered as far as this activity can: it has no
 * file picker, so a file chooser (kind 0) gets no files; the page's permissions (kind 1) and location (any other
 * kind) are asked of the user as runtime permissions.
 */
public final class WebChromeCallbacks implements U3.e_2, U3.c_2 {
    public final WebExperienceActivity activity;
    public final int kind;

    public WebChromeCallbacks(WebExperienceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object h(Object valueCallback, Object params) {
        ((ValueCallback) valueCallback).onReceiveValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object i(Object arg) {
        String[] permissions = kind == 1 ? ((List<String>) arg).toArray(new String[0])
                : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        activity.requestPermissions(permissions, 0);
        return Unit.INSTANCE;
    }
}
