package app.gallatra

import app.webview.EvaluateJavascript

internal class PermissionNotifier(private val controller: GallaTraController) {
    /**
     * Asks the web view to evaluate Android.onPermissionGranted().
     */
    suspend operator fun invoke() = controller.webCommands.send(EvaluateJavascript("Android.onPermissionGranted()"))
}
