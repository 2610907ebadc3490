/*
 * One class serves three Function1 callbacks, chosen by variant and applied to an untyped
 * argument: a list of permission names, a geolocation callback, or a single permission name.
 */
package mainscreen;

import kotlin.jvm.functions.Function1;
import android.webkit.GeolocationPermissions;

import com.lorrofen.search.MainActivity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import web.LocationPermissionHelper;

/**
 * MainActivity's actions by variant: 0 asks for the permissions the page needs (the chrome client's microphone
 * request), 1 takes the page's location prompt, 2 asks for one permission (LocationPermissionHelper's launcher).
 */
public final class ActivityAction implements Function1<Object, Object> {
    public final MainActivity activity;
    public final int variant;

    public ActivityAction(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                // The argument must be a List of permission names; it goes as is to the activity's
                // request helper.
                MainActivity.requestMissingPermissions(activity, (List) arg);
                break;
            // The callback is stored before request() runs because the answer given at once reads
            // activity.geolocationCallback (ActivityCallback variant 1); in the other order that
            // answer would find the previous callback.
            case 1:
                // The page is answered from onRequestPermissionsResult, or at once when the app has the permission.
                activity.geolocationCallback = (GeolocationPermissions.Callback) arg;
                ((LocationPermissionHelper) activity.locationManager).request();
                break;
            // Every variant other than 0 and 1 lands here; the single name is wrapped in a
            // one-element list so both paths share requestMissingPermissions.
            default:
                MainActivity.requestMissingPermissions(activity, Collections.singletonList((String) arg));
        }
        // Unit is always returned, since a Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
