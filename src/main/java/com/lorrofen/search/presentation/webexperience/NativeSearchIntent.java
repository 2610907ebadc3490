/*
 * Builds an explicit intent for HomeActivity with the OPEN_NATIVE_SEARCH action. The input
 * argument is never read.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;

import com.lorrofen.search.HomeActivity;

/**
 * The intent that opens native search (WebExperienceActivity's submitter starts it; the activity uses kind 3):
 * HomeActivity with OPEN_NATIVE_SEARCH, which opens it as the app's other callers of that action do, with no query.
 */
public final class NativeSearchIntent implements Function2<Object, Object, Object> {
    public NativeSearchIntent(int kind) {
    }

    @Override
    public Object invoke(Object context, Object input) {
        // context must be a Context, or the cast throws. The constructor's kind is not stored.
        return new Intent((Context) context, HomeActivity.class).setAction("OPEN_NATIVE_SEARCH");
    }
}
