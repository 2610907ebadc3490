/*
 * A SearchSubmitter that builds its intent through the given function and starts it from the
 * stored context.
 */
package com.lorrofen.search.presentation.webexperience;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;

import search.SearchSubmitInput;
import search.SearchSubmitter;

/**
 * Hands the query a page gives to native search on to the app's native search: the intent that intents makes for
 * it is started from context, in a new task when context is no activity.
 */
public final class SearchDependencies implements SearchSubmitter {
    public final Context context;
    public final Function2 intents;

    public SearchDependencies(Context context, Function2 intents) {
        this.context = context;
        this.intents = intents;
    }

    @Override
    public void submit(SearchSubmitInput input) {
        // The function must return an Intent, or this cast throws ClassCastException.
        Intent intent = (Intent) intents.invoke(context, input);
        // FLAG_ACTIVITY_NEW_TASK is added for every context, which lets startActivity work even
        // from a non-activity context such as the application.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
