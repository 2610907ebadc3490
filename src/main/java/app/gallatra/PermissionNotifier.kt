/*
 * A suspend lambda that, when invoked, sends controller.webCommands an EvaluateJavascript command
 * calling Android.onPermissionGranted() in the page.
 */
package app.gallatra

import app.webview.EvaluateJavascript
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PermissionNotifier(private val controller: GallaTraController, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.webCommands.send(EvaluateJavascript("Android.onPermissionGranted()"))
}
