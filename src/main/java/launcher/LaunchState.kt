/*
 * dispatch ignores the Dismissed value itself and only runs the callback given at construction.
 */
package launcher

/** What MainActivity's launches do to its view model: onDismissed runs when the voice prompt came back with a query. */
class LaunchState(private val onDismissed: () -> Unit) {
    fun dispatch(action: Dismissed) = onDismissed()
}
