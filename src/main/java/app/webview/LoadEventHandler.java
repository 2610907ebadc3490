/*
 * Coroutine body that executes one WebViewCommand against the web view state, the navigator and
 * the host. invoke creates a copy bound to the command and runs it, and invokeSuspend then
 * dispatches on the command type. LoadUrl either reports PageFinished or launches a reset and a
 * load on the navigator's scope. EvaluateJavascript, ClearHistory and ReloadPage act on the
 * current WebView if one exists, and FocusInput shows the soft keyboard. OpenNativeSearchCommand
 * forwards a search input, with a resolved path, to onRetry, and any other command type throws.
 */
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

public final class LoadEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the command that this copy will process.
     */
    public Object ev;
    public final WebViewState webState;
    public final WebViewHost host;
    public final WebViewNavigator navigator;
    /**
     * Receives the SearchSubmitInput built in the OpenNativeSearchCommand branch.
     */
    public final Function1 onRetry;
    public final Context context;

    public LoadEventHandler(Continuation completion, Function1 onRetry, Context context, WebViewHost host, WebViewNavigator navigator,
                     WebViewState webState) {
        super(2, completion);
        this.webState = webState;
        this.host = host;
        this.navigator = navigator;
        this.onRetry = onRetry;
        this.context = context;
    }

    @Override
    public final Object invoke(Object command, Object continuation) {
        // create builds a copy bound to the command and invokeSuspend then runs it, so this
        // instance's own ev is not used.
        LoadEventHandler handler = (LoadEventHandler) create((WebViewCommand) command, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object command, Continuation continuation) {
        // A fresh handler per command, so separate runs do not share ev.
        LoadEventHandler handler = new LoadEventHandler(continuation, onRetry, context, host, navigator, webState);
        handler.ev = command;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String url;
        Uri uri;
        String path;
        ResultKt.throwOnFailure(result);
        WebViewCommand command = (WebViewCommand) this.ev;
        if (command instanceof LoadUrl) {
            String currentUrl = (String) webState.url.getValue();
            LoadUrl load = (LoadUrl) command;
            // The same URL without forceReload skips loading and only reports PageFinished. For
            // example, a current URL equal to load.url with forceReload false sends PageFinished
            // for that URL; with forceReload true the reset-and-load path runs instead.
            if (Intrinsics.areEqual(currentUrl, load.url) && !load.forceReload) {
                url = load.url;
                PageFinished finished = new PageFinished(url);
                host.send(finished);
            } else {
                // The reset and the load are launched as separate coroutines on navigator.scope,
                // with the reset launched first.
                BuildersKt.launch(navigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetWebViewTask(navigator, null));
                url = load.url;
                Map headers = load.additionalHeaders;
                // LoadUrl's constructor already rejects a null url or null headers, so these
                // checks pass for any LoadUrl built through it.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(headers, "additionalHttpHeaders");
                BuildersKt.launch(navigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUrlTask(navigator, url, headers, null));
            }
        } else if (command instanceof EvaluateJavascript) {
            // Each WebView branch reads the current WebView from webState and does nothing when
            // none is set.
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                // The WebView takes focus before the script is evaluated. The callback runs the
                // command's onCompleted when a result arrives.
                webView.requestFocus();
                webView.evaluateJavascript(((EvaluateJavascript) command).script, new ScriptResultCallback(command));
            }
        } else if (command instanceof FocusInput) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                // "input_method" is the standard input method service name; a non-null result is
                // cast to InputMethodManager.
                Object systemService = context.getSystemService("input_method");
                // If the service is unavailable, nothing happens.
                if (systemService != null) {
                    ((InputMethodManager) systemService).showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        } else if (command instanceof ClearHistory) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                webView.clearHistory();
            }
        } else if (command instanceof ReloadPage) {
            WebView webView = (WebView) webState.webView.getValue();
            if (webView != null) {
                webView.reload();
            }
        } else {
            // Every remaining command must be an OpenNativeSearchCommand; any other type throws
            // NoWhenBranchMatchedException.
            if (!(command instanceof OpenNativeSearchCommand)) {
                throw new NoWhenBranchMatchedException();
            }
            SearchSubmitInput request = ((OpenNativeSearchCommand) command).request;
            String requestPath = request.path;
            // The request's own path wins. Otherwise the path of the current URL is used, and
            // otherwise null. For example, no request path and a current URL whose path is /news
            // gives /news.
            if (requestPath == null) {
                String currentUrl = (String) webState.url.getValue();
                if (currentUrl != null && (uri = Uri.parse(currentUrl)) != null) {
                    path = uri.getPath();
                } else {
                    path = null;
                }
            } else {
                path = requestPath;
            }
            // The new input keeps the original query and carries the resolved path.
            SearchSubmitInput searchSubmitInput = new SearchSubmitInput(request.query, path);
            onRetry.invoke(searchSubmitInput);
        }
        return Unit.INSTANCE;
    }
}
