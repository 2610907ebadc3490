/*
 * Answers a page's location prompt: request calls onGranted at once when isGranted returns true.
 * Otherwise it marks fine location as the pending permission and passes it to launcher.
 */
package web

import android.Manifest
import permissions.PermissionHelper

/**
 * The page's location prompt: answered at once (onGranted) when the app has the location permission; else the
 * permission is asked for through launcher and stays pending until the app has it.
 */
class LocationPermissionHelper(
    launcher: (Any?) -> Any?,
    private val isGranted: () -> Any?,
    private val onGranted: () -> Any?
) : PermissionHelper(launcher) {
    fun request() {
        // Only exactly true counts as granted; null or any other value takes the asking branch.
        if (isGranted() == true) {
            state.pendingPermission.value = null
            onGranted()
        } else {
            state.pendingPermission.value = Manifest.permission.ACCESS_FINE_LOCATION
            launcher(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
