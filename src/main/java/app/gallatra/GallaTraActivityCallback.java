/*
 * Wraps one of four one-argument callbacks on the experience activity, chosen by kind. Kind 0
 * reports a failed page request to the view model as a connection error. Kind 1 runs an HTTP
 * request through the view model's client and turns the reply into a WebView response. Kind 2 asks
 * for the given permissions. Any other kind keeps a geolocation callback and asks for fine
 * location.
 */
package app.gallatra;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import app.webview.ConnectionError;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class GallaTraActivityCallback implements Function1<Object, Object> {
    public final int kind;
    public final GallaTraExperienceActivity activity;

    public GallaTraActivityCallback(GallaTraExperienceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                WebResourceRequest request = (WebResourceRequest) argument;
                activity.getViewModel().onEvent(new ConnectionError(request));
                return unit;
            case 1:
                Request httpRequest = (Request) argument;
                Intrinsics.checkNotNullParameter(httpRequest, "it");
                Response httpResponse;
                try {
                    // The request runs synchronously on the calling thread. An I/O failure is
                    // rethrown unchecked, because invoke cannot declare IOException.
                    httpResponse = activity.getViewModel().httpClient.newCall(httpRequest).execute();
                } catch (IOException failure) {
                    throw new UncheckedIOException(failure);
                }
                ResponseBody body = httpResponse.body();
                // The content-type and content-encoding headers are passed on as given and may be
                // null. A reply with no body gives a response whose stream is null.
                return new WebResourceResponse(httpResponse.header("content-type"), httpResponse.header("content-encoding"), body != null ? body.source().inputStream() : null);
            case 2:
                List permissions = (List) argument;

                Intrinsics.checkNotNullParameter(permissions, "permissions");
                activity.askForPermissions(permissions);
                break;
            default:
                // The callback is stored on the activity before the location permission is
                // requested.
                activity.geolocationCallback = (GeolocationPermissions.Callback) argument;
                activity.askForPermissions(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"));
        }
        return unit;
    }
}
