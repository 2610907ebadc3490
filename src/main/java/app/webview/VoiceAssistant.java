/*
 * IntentEvent wrapping one Intent, with equality, hash and text built from it alone. equals and
 * the constructor accept null, but hashCode requires a non-null intent.
 */
package app.webview;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAssistant implements IntentEvent {
    public final Intent intent;

    public VoiceAssistant(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceAssistant)) {
            return false;
        }
        VoiceAssistant voiceAssistant = (VoiceAssistant) other;
        if (!Intrinsics.areEqual(this.intent, voiceAssistant.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceAssistant(intent=" + this.intent + ")";
    }
}
