/*
 * ValueCallback that ignores the script's result and runs the onCompleted function of the
 * EvaluateJavascript command it was built with.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final WebViewCommand host;

    public ScriptResultCallback(WebViewCommand webViewCommand) {
        this.host = webViewCommand;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The cast fails if the stored command is any other WebViewCommand type.
        EvaluateJavascript ev = (EvaluateJavascript) host;
        ev.onCompleted.invoke();
    }
}
