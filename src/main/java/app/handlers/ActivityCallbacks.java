/*
 * Routes callbacks for a HomeActivity by a variant number fixed at construction. Variant 0
 * forwards an AuthEvent to the main view model, variant 1 asks the activity to request a list of
 * permissions, and every other variant handles a WebView geolocation prompt. The single Object
 * argument is cast to the type its branch expects, so an argument of the wrong type fails with
 * ClassCastException. onRequest and invoke do the same work.
 */
package app.handlers;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;

import com.lorrofen.search.HomeActivity;

import java.util.List;

import app.webview.AuthEvent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Kotlin's Function1 so it can be passed where a one-argument lambda is expected; every
 * branch returns Unit.
 */
public final class ActivityCallbacks implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke: 0 and 1 are handled on their own, and any other value, negatives
     * included, reaches the geolocation branch.
     */
    public final int variant;
    public final HomeActivity activity;

    public ActivityCallbacks(HomeActivity homeActivity, int variant) {
        this.variant = variant;
        this.activity = homeActivity;
    }

    /** The name SearchWebViewClient calls this by. */
    public final void onRequest(Object arg) {
        invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    AuthEvent webViewEvent = (AuthEvent) arg;
                    // Rejects a null event before it reaches the view model; the cast above lets a
                    // null through, so this check is what stops it.
                    Intrinsics.checkNotNullParameter(webViewEvent, "it");
                    activity.getMainViewModel().send(webViewEvent);
                    return unit;
                }
            case 1:
                {
                    List permissions = (List) arg;
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                    activity.requestStoragePermissions(permissions);
                    return unit;
                }
            default:
                {
                    GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) arg;
                    // Kept for the answer that onRequestPermissionsResult gives the page.
                    activity.geolocationCallback = callback;
                    // With the permission already granted nothing is requested, so the page is answered now.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        // The callback's second argument grants the request and the third lets
                        // WebView retain the grant for later prompts.
                        callback.invoke("https://search.example/", true, true);
                        return unit;
                    }
                    // Without the grant, the page waits on the stored callback while fine location
                    // is requested through the same activity method that variant 1 uses.
                    activity.requestStoragePermissions(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"));
                    return unit;
                }
        }
    }
}
