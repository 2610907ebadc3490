/*
 * WebViewCommand carrying a non-null SearchSubmitInput. LoadEventHandler answers it by passing the
 * input to onRetry, with the path filled from the current URL when the input has none.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;
import search.SearchSubmitInput;

public final class OpenNativeSearchCommand implements WebViewCommand {
    public final SearchSubmitInput request;

    public OpenNativeSearchCommand(SearchSubmitInput request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNativeSearchCommand)) return false;
        OpenNativeSearchCommand openNativeSearch = (OpenNativeSearchCommand) other;
        if (Intrinsics.areEqual(this.request, openNativeSearch.request)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the name OpenNativeSearch, the same as OpenNativeSearchEvent. The two read
        // alike in logs, yet equals here never matches an OpenNativeSearchEvent.
        return "OpenNativeSearch(request=" + this.request + ")";
    }
}
