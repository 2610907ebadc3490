package L3;

import android.content.Context;
import android.content.Intent;

import com.lorrofen.search.HomeActivity;

import search.SearchSubmitInput;

/**
 * The intent that opens native search for a query (WebExperienceActivity's submitter starts it; the activity uses
 * kind 3): HomeActivity with OPEN_NATIVE_SEARCH, the query under "query" as WEB_SEARCH carries it.
 */
public final class CompositionFactory implements T3.ResultProvider {
    public CompositionFactory(int kind) {
    }

    @Override
    public Object invoke(Object context, Object input) {
        return new Intent((Context) context, HomeActivity.class).setAction("OPEN_NATIVE_SEARCH")
                .putExtra("query", ((SearchSubmitInput) input).query);
    }
}
