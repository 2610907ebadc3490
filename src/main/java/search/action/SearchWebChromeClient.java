/*
 * WebChromeClient that writes page progress, title and icon into mutable values of the state
 * object. It hands file chooser, geolocation and permission requests to the callbacks given at
 * construction. The state field has to be assigned before WebView delivers progress, title or icon
 * events. Otherwise those paths throw UninitializedPropertyAccessException. pageFinished is a
 * separate snapshot flag that starts false and turns true once progress passes 90.
 */
package search.action;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

import app.webview2.D_2;

public final class SearchWebChromeClient extends WebChromeClient {

    public final Function2 fileChooserHandler;
    public final Function1 geolocationPrompt;
    public final Function1 permissionRequester;
    /**
     * Starts false and is only ever set to true, in onProgressChanged. Nothing here resets it to
     * false.
     */
    public final MutableState pageFinished;
    /**
     * Must be assigned before progress, title or icon callbacks arrive. While it is null, those
     * methods throw UninitializedPropertyAccessException.
     */
    public D_2 state;

    public SearchWebChromeClient(Function2 fileChooserHandler, Function1 permissionRequester, Function1 geolocationPrompt) {
        this.fileChooserHandler = fileChooserHandler;
        this.permissionRequester = permissionRequester;
        this.geolocationPrompt = geolocationPrompt;
        this.pageFinished = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Stores the loading progress unless the page has already finished.
    public final void updateProgress(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onProgressChanged(webView, progress);
        D_2 currentState = this.state;
        if (currentState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        } else if (!(currentState.c.getValue() instanceof app.webview2.Finished)) {
            D_2 latestState = this.state;
            if (latestState != null) {
                // Scales the 0 to 100 progress into a fraction, so a progress of 45 is stored as
                // 0.45f.
                latestState.c.setValue(new app.webview2.LoadingState(((float) progress) / 100.0f));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The callback goes to geolocationPrompt first, and the default handling runs after it.
        this.geolocationPrompt.invoke(callback);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    // Microphone access is granted only to pages from the search host.
    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            // Each requested resource is checked in turn. The grant step runs once for every
            // AUDIO_CAPTURE entry found.
            Iterator it = ArrayIteratorKt.iterator(permissionRequest.getResources());
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), "android.webkit.resource.AUDIO_CAPTURE")) {
                    String host = permissionRequest.getOrigin().getHost();
                    // Matches the host ignoring case, either exactly or as a subdomain. The suffix
                    // includes the leading dot, so a host that merely ends with the same letters
                    // does not match.
                    if (host != null && (host.equalsIgnoreCase("search.example")
                            || host.toLowerCase(java.util.Locale.ROOT).endsWith(".search.example"))) {
                        List permissions = CollectionsKt.listOf(new String[]{"android.permission.MODIFY_AUDIO_SETTINGS",
                                "android.permission.RECORD_AUDIO"});
                        this.permissionRequester.invoke(permissions);
                        // Grants every requested resource, not only audio capture. A request that
                        // fails these checks is neither granted nor denied in this method.
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                }
            }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // updateProgress already calls super.onProgressChanged, so this override does not call it
        // again.
        updateProgress(webView, progress);
        // The test is strictly greater than 90, so 91 sets the flag and 90 does not.
        if (progress > 90) {
            this.pageFinished.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedIcon(webView, bitmap);
        D_2 currentState = this.state;
        if (currentState != null) {
            // The bitmap is stored in the state's e value as given, including null.
            currentState.e.setValue(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedTitle(webView, title);
        D_2 currentState = this.state;
        if (currentState != null) {
            // The title is stored in the state's d value as given, including null.
            currentState.d.setValue(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells WebView the chooser is being handled here, so fileChooserHandler is
        // responsible for delivering a result through valueCallback.
        this.fileChooserHandler.invoke(valueCallback, fileChooserParams);
        return true;
    }
}
