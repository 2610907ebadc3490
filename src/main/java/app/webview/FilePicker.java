/*
 * IntentEvent that wraps an Intent with a fixed request code of 1. The code appears in the hash
 * and the text but is not stored in a field.
 */
package app.webview;

import android.content.Intent;

public final class FilePicker implements IntentEvent {
    public final Intent intent;

    public FilePicker(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePicker)) {
            return false;
        }
        if (!this.intent.equals(((FilePicker) other).intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant 1 keeps the hash shape of a two-field record: the intent hash times 31,
        // plus 1. The intent must be non-null.
        return Integer.hashCode(1) + (this.intent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilePicker(intent=" + this.intent + ", requestCode=1)";
    }
}
