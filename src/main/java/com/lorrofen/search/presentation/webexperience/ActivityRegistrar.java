/*
 * A listener registered on WebExperienceActivity that takes the app graph when the activity first
 * gets a context.
 */
package com.lorrofen.search.presentation.webexperience;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs when WebExperienceActivity gets its context, before its onCreate body: takes the object graph once.
 */
public final class ActivityRegistrar implements OnContextAvailableListener {
    public final WebExperienceActivity activity;

    public ActivityRegistrar(WebExperienceActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is checked and set before the call, so a later context callback does not take
        // the graph again.
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
