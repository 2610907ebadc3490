/*
 * A search action that holds the query to run when search is pressed. SearchViewModel passes it
 * straight to search, and equality and hashing follow the query string alone.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClicked implements SearchAction {
    public final String query;

    public SearchClicked(String query) {
        // Non-null is required because hashCode dereferences query directly.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof SearchClicked)
                ? false
                : Intrinsics.areEqual(this.query, ((SearchClicked) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchClicked(query=" + this.query + ")";
    }
}
