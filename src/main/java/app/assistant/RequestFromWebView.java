/*
 * A search action that wraps a SearchSubmitInput sent from the web view. SearchViewModel reads its
 * query and path to set the query text and pick the selected tab. Equality and hashing follow the
 * wrapped input alone.
 */
package app.assistant;

import search.SearchSubmitInput;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFromWebView implements SearchAction {
    public final SearchSubmitInput request;

    public RequestFromWebView(SearchSubmitInput searchSubmitInput) {
        // The name given to the check is "request", matching the field, so a failure message names
        // the field rather than the parameter.
        Intrinsics.checkNotNullParameter(searchSubmitInput, "request");
        this.request = searchSubmitInput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof RequestFromWebView)
                ? false
                : Intrinsics.areEqual(this.request, ((RequestFromWebView) other).request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestFromWebView(request=");
        sb.append(this.request);
        sb.append(")");
        return sb.toString();
    }
}
