/*
 * AuthEvent carrying a non-null SearchSubmitInput, checked in the constructor. Equality and hash
 * come from that input alone.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;
import search.SearchSubmitInput;

public final class OpenNativeSearchEvent extends AuthEvent {
    public final SearchSubmitInput request;

    public OpenNativeSearchEvent(SearchSubmitInput searchSubmitInput) {
        super();
        Intrinsics.checkNotNullParameter(searchSubmitInput, "request");
        this.request = searchSubmitInput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNativeSearchEvent)) {
            return false;
        }
        OpenNativeSearchEvent openNativeSearch = (OpenNativeSearchEvent) other;
        if (!Intrinsics.areEqual(this.request, openNativeSearch.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        // Shares its text form with OpenNativeSearchCommand; only the class tells them apart,
        // since equals requires an OpenNativeSearchEvent.
        return "OpenNativeSearch(request=" + this.request + ")";
    }
}
