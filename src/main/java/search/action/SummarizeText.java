/*
 * Value class holding one query string. Equality compares the queries null-safely, toString shows
 * the query, and hashing calls query.hashCode() directly, so hashing needs a non-null query.
 */
package search.action;

import kotlin.jvm.internal.Intrinsics;

import gallatra.ui.StoreKeys;

public final class SummarizeText extends StoreKeys {

    public final String query;

    public SummarizeText(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummarizeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((SummarizeText) other).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SummarizeText(query=" + this.query + ")";
    }
}
