package com.lorrofen.search.presentation.webexperience;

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
    public final T3.ResultProvider intents;

    public SearchDependencies(Context context, T3.ResultProvider intents) {
        this.context = context;
        this.intents = intents;
    }

    @Override
    public void submit(SearchSubmitInput input) {
        Intent intent = (Intent) intents.invoke(context, input);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
