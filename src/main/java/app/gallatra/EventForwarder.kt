/*
 * Packages one WebViewAction as a suspend lambda over a CoroutineScope; invoking it passes the
 * action to controller.webViewBridge.handle.
 */
package app.gallatra

import app.webview.WebViewAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EventForwarder(
    private val event: WebViewAction,
    private val controller: GallaTraController,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.webViewBridge.handle(event)
}
