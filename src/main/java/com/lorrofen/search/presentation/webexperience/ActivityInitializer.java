/*
 * A single Function0 class that serves two callbacks, chosen by kind. Each invoke either makes a
 * navigator or finishes the activity.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;

import app.webview2.WebViewNavigator;

import kotlin.Unit;

/**
 * WebExperienceActivity's lambdas without arguments: kind 0 makes the screen's navigator (on the activity's
 * lifecycle scope), any other kind closes the activity (back with no page history left).
 */
public final class ActivityInitializer implements Function0<Object> {
    public final WebExperienceActivity activity;
    public final int kind;

    public ActivityInitializer(WebExperienceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // Each call makes a new navigator. It is tied to the activity's lifecycle scope, which
            // is cancelled when the activity is destroyed.
            return new WebViewNavigator(LifecycleOwnerKt.getLifecycleScope(activity));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
