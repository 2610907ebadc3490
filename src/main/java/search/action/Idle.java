/*
 * Stateless StoreKeys singleton. Equality only checks the class, and the hash is a fixed constant,
 * so every Idle instance behaves as INSTANCE.
 */
package search.action;

import gallatra.ui.StoreKeys;

public final class Idle extends StoreKeys {

    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1305563424;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
