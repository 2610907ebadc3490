/*
 * launch hands the permission name to the launcher and drops its result.
 */
package permissions

/** Asks for permission through a PermissionHelper's launcher. */
object PermissionRequests {
    @JvmStatic
    fun launch(launcher: (Any?) -> Any?, permission: String) {
        launcher(permission)
    }
}
