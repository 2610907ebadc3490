package app.privatetoken;

import android.webkit.ValueCallback;

/**
 * Callback that ignores the result of evaluateJavascript.
 */
public final class EmptyResultCallback implements ValueCallback {
    /**
     * Only completion of the script matters here; the string it evaluates to is discarded.
     */
    @Override
    public void onReceiveValue(Object o) {
        String value = (String) o;
    }
}
