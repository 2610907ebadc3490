/*
 * AuthRequest that bundles a result code, a VoiceInputTarget and a possibly null Intent. Equality,
 * hash and text cover all three, in that order.
 */
package app.webview;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import app.voice.VoiceInputTarget;

public final class VoiceInputResult implements AuthRequest {
    public final int resultCode;
    public final VoiceInputTarget requestType;
    public final Intent intent;

    public VoiceInputResult(int resultCode, VoiceInputTarget requestType, Intent intent) {
        this.resultCode = resultCode;
        this.requestType = requestType;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceInputResult)) {
            return false;
        }
        VoiceInputResult voiceInputResult = (VoiceInputResult) other;
        if (this.resultCode != voiceInputResult.resultCode) {
            return false;
        }
        // requestType is compared by reference, so two distinct objects never match here even if
        // they would be equal by equals.
        if (this.requestType != voiceInputResult.requestType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, voiceInputResult.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, resultCode 0, a requestType hash of 4 and no intent give (0*31+4)*31 = 124.
        // requestType must be non-null.
        int hashCode = ((Integer.hashCode(this.resultCode) * 31) + this.requestType.hashCode()) * 31;
        Intent intent = this.intent;
        if (intent == null) {
            return hashCode;
        }
        return hashCode + intent.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceInputResult(resultCode=" + this.resultCode + ", requestType=" + this.requestType + ", intent=" + this.intent + ")";
    }
}
