/*
 * AuthRequest holding a result code and a possibly null Intent. The constructor takes the intent
 * first, but the fields and the text list resultCode first.
 */
package app.webview;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class FilePickerResult implements AuthRequest {
    public final int resultCode;
    public final Intent intent;

    public FilePickerResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePickerResult)) {
            return false;
        }
        FilePickerResult filePickerResult = (FilePickerResult) other;
        // The cheap int comparison runs before the Intent comparison.
        if (this.resultCode != filePickerResult.resultCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, filePickerResult.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // resultCode times 31, plus the intent's hash when an intent is present. For example,
        // resultCode -1 with no intent gives -31.
        int hashCode = Integer.hashCode(this.resultCode) * 31;
        Intent intent = this.intent;
        if (intent == null) {
            return hashCode;
        }
        return hashCode + intent.hashCode();
    }

    @Override
    public final String toString() {
        return "FilePickerResult(resultCode=" + this.resultCode + ", intent=" + this.intent + ")";
    }
}
