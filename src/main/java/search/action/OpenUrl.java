/*
 * Value class pairing a url with an optional list of follow-up actions. Equality and hashing cover
 * both fields, and the one-argument constructor leaves the list null.
 */
package search.action;

import kotlin.jvm.internal.Intrinsics;

import gallatra.ui.StoreKeys;

import java.util.List;

public final class OpenUrl extends StoreKeys {

    public final String url;

    public final List followUpActions;

    public OpenUrl(String url) {
        this.url = url;
        this.followUpActions = null;
    }

    public OpenUrl(String url, List followUpActions) {
        this.url = url;
        this.followUpActions = followUpActions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenUrl)) {
            return false;
        }
        OpenUrl openUrl = (OpenUrl) other;
        // Both fields use null-safe comparison, so a null list and an empty list are not equal.
        if (!Intrinsics.areEqual(this.url, openUrl.url) || !Intrinsics.areEqual(this.followUpActions, openUrl.followUpActions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the url hash plus the list hash, with 0 for a null list. For
        // example, a url hashing to 2 with no follow-ups gives 62.
        int hashCode = this.url.hashCode() * 31;
        List followUps = this.followUpActions;
        return hashCode + (followUps == null ? 0 : followUps.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenUrl(url=" + this.url + ", followUpActions=" + this.followUpActions + ")";
    }
}
