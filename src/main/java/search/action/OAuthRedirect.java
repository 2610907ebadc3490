package search.action;

import V3.k_2;
import gallatra.ui.StoreKeys;
import util.StringBuilders;

/**
 * Action holding a redirect URL; instances are equal when their URLs match.
 */
public final class OAuthRedirect extends StoreKeys {

    public final String url;

    public OAuthRedirect(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthRedirect)) {
            return false;
        }
        if (!k_2.a(this.url, ((OAuthRedirect) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url must be non-null, or hashing throws.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("OAuthRedirect(url="), this.url, ")");
    }
}
