/*
 * AuthRequest that wraps a non-null Intent, which the constructor enforces. Equality, hash and
 * text are taken from that Intent alone.
 */
package app.webview;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class OnNewIntent implements AuthRequest {
    public final Intent intent;

    public OnNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnNewIntent)) {
            return false;
        }
        OnNewIntent onNewIntent = (OnNewIntent) other;
        if (!Intrinsics.areEqual(this.intent, onNewIntent.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field that equals compares keeps the two consistent.
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNewIntent(intent=" + this.intent + ")";
    }
}
