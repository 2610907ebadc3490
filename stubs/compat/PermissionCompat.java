// Adapter: compat.PermissionCompat is androidx.core.app.ActivityCompat (core).
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
