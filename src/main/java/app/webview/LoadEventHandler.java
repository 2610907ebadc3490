package app.webview;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import search.SearchSubmitInput;
import webstate.LoadUrlTask;
import webstate.ResetWebViewTask;
import app.webview2.WebViewNavigator;
import app.webview2.WebViewState;

/**
 * Coroutine step that handles one WebViewCommand against the web view state. Each call works on a
 * fresh copy that holds the command in ev.
 */
public final class LoadEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ev;
    public final WebViewState webState;
    public final WebViewHost host;
    public final WebViewNavigator navigator;
    public final Function1 onRetry;
    public final Context context;

    public LoadEventHandler(Continuation completion, Function1 function1, Context context, WebViewHost uiState, WebViewNavigator coroutineScope,
                     WebViewState webViewState) {
        super(2, completion);
        this.webState = webViewState;
        this.host = uiState;
        this.navigator = coroutineScope;
        this.onRetry = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // j builds a copy bound to the command and m then runs it, so this instance's own ev is
        // not used.
        LoadEventHandler anonymousClass1 = (LoadEventHandler) create((WebViewCommand) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        anonymousClass1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function = onRetry;
        Context context = this.context;
        WebViewState webViewState = webState;
        LoadEventHandler anonymousClass1 = new LoadEventHandler(continuation, function, context, host, navigator, webViewState);
        anonymousClass1.ev = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String url;
        Uri uriParse;
        String path;
        ResultKt.throwOnFailure(obj);
        WebViewCommand ev = (WebViewCommand) this.ev;
        if (ev instanceof LoadUrl) {
            String strValue = (String) webState.url.getValue();
            LoadUrl load = (LoadUrl) ev;
            // If the URL is already current and no reload is forced, the load is skipped.
            // PageFinished is sent directly so the host still sees completion.
            if (Intrinsics.areEqual(strValue, load.url) && !load.forceReload) {
                url = load.url;
                PageFinished ev2 = new PageFinished(url);
                host.send(ev2);
            } else {
                WebViewNavigator coroutineScope = navigator;
                // The reset task is launched before the load task, on the same scope.
                BuildersKt.launch(coroutineScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetWebViewTask(coroutineScope, null));
                url = load.url;
                Map map2 = load.additionalHeaders;
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(map2, "additionalHttpHeaders");
                BuildersKt.launch(coroutineScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUrlTask(coroutineScope, url, map2, null));
            }
        } else if (ev instanceof EvaluateJavascript) {
            WebView webView = (WebView) webState.webView.getValue();
            // If no WebView is attached, script, keyboard and history commands are dropped without
            // effect.
            if (webView != null) {
                webView.requestFocus();
                // The WebView is focused before the script runs. Completion fires from the result
                // callback, not here.
                webView.evaluateJavascript(((EvaluateJavascript) ev).script, new ScriptResultCallback(ev));
            }
        } else if (ev instanceof FocusInput) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                Object systemService = context.getSystemService("input_method");
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. If the service is unavailable,
                // nothing happens.
                if (systemService != null) {
                    ((InputMethodManager) systemService).showSoftInput(webView, 1);
                }
            }
        } else if (ev instanceof ClearHistory) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                webView.clearHistory();
            }
        } else if (ev instanceof ReloadPage) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                webView.reload();
            }
        } else {
            // Any command type not handled above throws.
            if (!(ev instanceof OpenNativeSearchCommand)) {
                throw new NoWhenBranchMatchedException();
            }
            SearchSubmitInput r = ((OpenNativeSearchCommand) ev).request;
            String str = r.path;
            // With no explicit path, the path of the current URL is used instead. For example, a
            // URL with path /a/b and a query gives /a/b; with no URL set, the path is null.
            if (str == null) {
                String strValue2 = (String) webState.url.getValue();
                if (strValue2 != null && (uriParse = Uri.parse(strValue2)) != null) {
                    path = uriParse.getPath();
                } else {
                    path = null;
                }
            } else {
                path = str;
            }
            SearchSubmitInput searchSubmitInput = new SearchSubmitInput(r.query, path);
            // This callback receives the completed search input, not a retry action.
            onRetry.invoke(searchSubmitInput);
        }
        return Unit.INSTANCE;
    }
}
