/*
 * Second stage of token generation: the value returned by the first script is ignored, and a
 * finalization script runs in the same WebView. That script combines the stored header, the reply
 * held in session.token and the page's saved client state. It sends the result through the
 * androidInterface bridge to JsBridge.onFinalizeTokenResult.
 */
package app.privatetoken;

import kotlin.text.StringsKt;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Callback that runs the token finalization script once the token request script has run.
 */
public final class FinalizeScriptCallback implements ValueCallback {
    public final TokenSession session;
    public final String header;

    public FinalizeScriptCallback(TokenSession session, String header) {
        this.session = session;
        this.header = header;
    }

    @Override
    public void onReceiveValue(Object o) {
        String value = (String) o;
        String token = session.token;
        // A null token, as left by a failed request, is sent as an empty string.
        if (token == null) {
            token = "";
        }

        // JSONObject.quote turns header and token into quoted, escaped string literals, so their
        // content cannot end the literal early. An error inside the script returns null without
        // calling the bridge.
        String script = StringsKt.trimIndent("\n            (async function() {\n                try {\n                    const headerObj = {header: " + JSONObject.quote(header) + ", error: \"\"};\n                    const headerJson = JSON.stringify(headerObj);\n                    const response = await kagippjs.token_finalization(\n                        headerJson,\n                        window.kagippjs.client_state_s,\n                        JSON.stringify({ token_response: " + JSONObject.quote(token) + ", error: '' })\n                    );\n                    window.androidInterface.onFinalizeTokenResult(response);\n                    return response;\n                } catch (e) {\n                    return null;\n                }\n            })()\n        ");
        WebView web = session.webView;
        if (web != null) {
            web.evaluateJavascript(script, new EmptyResultCallback());
        }
    }


}
