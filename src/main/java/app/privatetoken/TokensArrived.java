/*
 * TokenResult published once tokens are stored or already present.
 */
package app.privatetoken;

import kotlin.jvm.internal.Intrinsics;

public final class TokensArrived extends TokenResult {
    /**
     * Always null, so every instance prints as message=null, hashes to 0 and equals any other
     * TokensArrived.
     */
    public final String message = null;

    public String toString() {
        return "TokensArrived(message=" + this.message + ')';
    }

    public int hashCode() {
        String text = this.message;
        return text == null ? 0 : text.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokensArrived)) {
            return false;
        } else {
            TokensArrived arrived = (TokensArrived) other;
            return Intrinsics.areEqual(this.message, arrived.message);
        }
    }
    }
