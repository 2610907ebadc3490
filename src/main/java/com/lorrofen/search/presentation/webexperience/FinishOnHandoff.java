/*
 * A one-argument callback that ignores its input, finishes the activity and returns Unit.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * WebExperienceActivity's answer when the page hands its query to native search (the activity uses kind 1): the
 * submitter opens native search, and this stand-alone web screen closes.
 */
public final class FinishOnHandoff implements Function1<Object, Object> {
    public final WebExperienceActivity activity;

    public FinishOnHandoff(WebExperienceActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object input) {
        // finish only asks the system to close the activity; the activity is destroyed later,
        // after this call returns.
        activity.finish();
        return Unit.INSTANCE;
    }
}
