/*
 * Two Function0 callbacks on one activity, chosen by variant: 0 yields a Boolean, and any other
 * variant yields Unit after answering the stored location prompt.
 */
package mainscreen;

import kotlin.jvm.functions.Function0;
import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;

import com.lorrofen.search.MainActivity;

import kotlin.Unit;

/**
 * MainActivity's location checks for LocationPermissionHelper: 0 tells whether the app has the location permission,
 * 1 answers the page's location prompt with yes.
 */
public final class ActivityCallback implements Function0<Object> {
    public final MainActivity activity;
    public final int variant;

    public ActivityCallback(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            // Only fine location is checked, so a grant of coarse location alone gives false.
            return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        GeolocationPermissions.Callback callback = activity.geolocationCallback;
        // With no stored prompt, e.g. before the page asked, nothing is answered and Unit is still
        // returned.
        if (callback != null) {
            // The same fixed origin and retained answer as in onRequestPermissionsResult.
            callback.invoke("https://search.example/", true, true);
        }
        return Unit.INSTANCE;
    }
}
