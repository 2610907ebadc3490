/*
 * Value class that carries one query string. Two instances are equal exactly when their queries
 * are equal, and toString shows the query.
 */
package search.action;

import kotlin.jvm.internal.Intrinsics;

import gallatra.ui.StoreKeys;

public final class DiscussText extends StoreKeys {

    public final String query;

    public DiscussText(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscussText)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null queries count as equal here.
        if (!Intrinsics.areEqual(this.query, ((DiscussText) other).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls query.hashCode() directly, so hashing needs a non-null query.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "DiscussText(query=" + this.query + ")";
    }
}
