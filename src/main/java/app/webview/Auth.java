/*
 * Immutable CallbackEvent that pairs two StateUpdateTask callbacks. Equality, hash and text are
 * built from both fields, in the order onLogin then onRetry.
 */
package app.webview;

import app.signin.StateUpdateTask;

public final class Auth extends CallbackEvent {
    public final StateUpdateTask onLogin;
    public final StateUpdateTask onRetry;

    public Auth(StateUpdateTask onLogin, StateUpdateTask onRetry) {
        this.onLogin = onLogin;
        this.onRetry = onRetry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Auth)) {
            return false;
        }
        Auth auth = (Auth) other;
        if (!this.onLogin.equals(auth.onLogin)) {
            return false;
        }
        if (!this.onRetry.equals(auth.onRetry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme. For example, an onLogin hash of 2 and an onRetry
        // hash of 5 give 2*31+5 = 67. Both fields must be non-null here and in equals.
        return this.onRetry.hashCode() + (this.onLogin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Auth(onLogin=" + this.onLogin + ", onRetry=" + this.onRetry + ")";
    }
}
