/*
 * Action that bundles the file chooser parameters with the ValueCallback passed alongside them.
 * Either field may be null, and equality, hash and text handle that.
 */
package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserRequested implements WebViewAction {
    public final WebChromeClient.FileChooserParams params;
    public final ValueCallback callback;

    public FileChooserRequested(WebChromeClient.FileChooserParams fileChooserParams, ValueCallback valueCallback) {
        this.params = fileChooserParams;
        this.callback = valueCallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileChooserRequested)) {
            return false;
        }
        FileChooserRequested fileChooser = (FileChooserRequested) other;
        if (!Intrinsics.areEqual(this.params, fileChooser.params)) {
            return false;
        }
        // Callbacks are compared with their own equals. Two requests are equal only if their
        // callbacks are equal as well as their params.
        if (!Intrinsics.areEqual(this.callback, fileChooser.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebChromeClient.FileChooserParams fileChooserParams = this.params;
        // A null field contributes 0. For example, null params and a callback hashing to 7 give
        // 0*31+7 = 7.
        int hashCode = (0 + (fileChooserParams == null ? 0 : fileChooserParams.hashCode())) * 31;
        ValueCallback valueCallback = this.callback;
        return hashCode + (valueCallback != null ? valueCallback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FileChooserRequested(params=" + this.params + ", callback=" + this.callback + ")";
    }
}
