/*
 * Subclasses get the launcher and one State each; the pending permission starts as null, meaning
 * none is waiting.
 */
package permissions

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A runtime permission asked for through launcher; state.pendingPermission is one still waiting for its answer, which
 * MainActivity asks for again (PermissionRequests.launch) once a request that was in its way is granted.
 */
abstract class PermissionHelper(val launcher: (Any?) -> Any?) {
    class State {
        @JvmField val pendingPermission = MutableStateFlow<String?>(null)
    }

    val state = State()
}
