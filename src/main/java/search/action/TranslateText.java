package search.action;

import V3.k_2;
import gallatra.ui.StoreKeys;
import util.StringBuilders;

/**
 * Action carrying a query to translate; equal when the queries match.
 */
public final class TranslateText extends StoreKeys {

    public final String query;

    public TranslateText(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateText)) {
            return false;
        }
        if (!k_2.a(this.query, ((TranslateText) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // query must be non-null, or hashing throws.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("TranslateText(query="), this.query, ")");
    }
}
