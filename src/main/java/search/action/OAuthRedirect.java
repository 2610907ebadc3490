/*
 * Value class that holds one url string. Instances are equal exactly when their urls are equal,
 * and toString includes the url.
 */
package search.action;

import kotlin.jvm.internal.Intrinsics;

import gallatra.ui.StoreKeys;

public final class OAuthRedirect extends StoreKeys {

    public final String url;

    public OAuthRedirect(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OAuthRedirect)) {
            return false;
        }
        // The comparison is null-safe, so two null urls are equal.
        if (!Intrinsics.areEqual(this.url, ((OAuthRedirect) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls url.hashCode() directly and so needs a non-null url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "OAuthRedirect(url=" + this.url + ")";
    }
}
