/*
 * IntentEvent wrapping one Intent. equals uses a null-safe comparison, while hashCode calls the
 * intent directly and needs it to be non-null.
 */
package app.webview;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceSearch implements IntentEvent {
    public final Intent intent;

    public VoiceSearch(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceSearch)) {
            return false;
        }
        VoiceSearch voiceSearch = (VoiceSearch) other;
        if (!Intrinsics.areEqual(this.intent, voiceSearch.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events hold equal intents, so delegating the hash keeps the equals contract.
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceSearch(intent=" + this.intent + ")";
    }
}
