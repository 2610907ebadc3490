package search.action;

import V3.k_2;
import gallatra.ui.StoreKeys;
import util.StringBuilders;

/**
 * Action carrying a query to discuss; two instances are equal when their queries match.
 */
public final class DiscussText extends StoreKeys {

    public final String query;

    public DiscussText(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscussText)) {
            return false;
        }
        if (!k_2.a(this.query, ((DiscussText) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // query must be non-null here or hashing throws.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("DiscussText(query="), this.query, ")");
    }
}
