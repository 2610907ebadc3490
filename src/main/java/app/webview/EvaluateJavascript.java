/*
 * Command that carries a JavaScript string for the web view plus a completion function.
 * ScriptResultCallback invokes that function once evaluation delivers a value.
 */
package app.webview;

import callbacks.DefaultCompletion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluateJavascript implements WebViewCommand {
    public final String script;
    public final Function0 onCompleted;

    public EvaluateJavascript(String script) {
        // Each instance gets its own new DefaultCompletion. Whether two commands with the same
        // script are equal therefore depends on how DefaultCompletion defines equals.
        DefaultCompletion completion = new DefaultCompletion(2);
        this.script = script;
        this.onCompleted = completion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvaluateJavascript)) {
            return false;
        }
        EvaluateJavascript command = (EvaluateJavascript) other;
        if (!Intrinsics.areEqual(this.script, command.script)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCompleted, command.onCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The script hash times 31, plus the completion's hash. The script must be non-null here.
        return onCompleted.hashCode() + (this.script.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EvaluateJavascript(script=" + this.script + ", onCompleted=" + this.onCompleted + ")";
    }
}
