/*
 * Wraps a one-argument callback and adds a step that depends on the input type. Variant 0
 * null-checks a TextFieldValue and passes it on. Any other variant passes a WebView on, then stops
 * it, clears it and destroys it.
 */
package app.search.ui2;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

public final class ContentDelegate implements Function1<Object, Object> {
    public final int variant;
    public final Function1 delegate;

    public ContentDelegate(int variant, Function1 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) input;
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                this.delegate.invoke(textFieldValue);
                return Unit.INSTANCE;
            // The delegate gets the WebView while it is still live. destroy is the last call on
            // it, so nothing may use the WebView after this branch returns.
            default:
                WebView webView = (WebView) input;
                Intrinsics.checkNotNullParameter(webView, "it");
                // Hands the WebView to the delegate, then tears it down.
                this.delegate.invoke(webView);
                webView.stopLoading();
                webView.clearHistory();
                webView.clearCache(true);
                webView.clearFormData();
                webView.destroy();
                return Unit.INSTANCE;
        }
    }
}
