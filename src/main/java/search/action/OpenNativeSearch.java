/*
 * Stateless StoreKeys singleton. Equality checks only the class and the hash is a fixed constant,
 * so any OpenNativeSearch instance matches INSTANCE under equals.
 */
package search.action;

import gallatra.ui.StoreKeys;

public final class OpenNativeSearch extends StoreKeys {

    public static final OpenNativeSearch INSTANCE = new OpenNativeSearch();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNativeSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1356869803;
    }

    @Override
    public final String toString() {
        return "OpenNativeSearch";
    }
}
