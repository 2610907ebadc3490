/*
 * A search action that carries the edited query text. SearchViewModel writes it into the state's
 * query and leaves every other field as it was.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;

public final class QueryChanged implements SearchAction {
    public final String query;

    public QueryChanged(String query) {
        // Null is refused so hashCode can dereference query, and the value can go into
        // SearchUiState, whose query must also be non-null.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof QueryChanged)
                ? false
                : Intrinsics.areEqual(this.query, ((QueryChanged) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "QueryChanged(query=" + this.query + ")";
    }
}
