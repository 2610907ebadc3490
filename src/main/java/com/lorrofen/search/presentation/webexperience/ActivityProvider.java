/*
 * Supplies the three parts a view-model lazy needs, reading each from the activity whenever invoke
 * runs.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function0;

/**
 * The producers of WebExperienceActivity's view-model lazy: kind 0 gives the factory, 1 the store, 2 the creation
 * extras.
 */
public final class ActivityProvider implements Function0<Object> {
    public final WebExperienceActivity activity;
    public final int kind;

    public ActivityProvider(WebExperienceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 and 1 lands here, so kind 2 and any unknown kind both return
            // the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
