/*
 * Sends one LoadUrl command for the given url through controller.webCommands, replacing a null
 * headers map with an empty one.
 */
package app.gallatra

import app.webview.LoadUrl

internal class PageLoader(
    private val controller: GallaTraController,
    private val url: String,
    private val headers: Map<String, String>?,
) {
    suspend fun load() {
        controller.webCommands.send(
            LoadUrl(
                url,
                headers ?: emptyMap<String, String>(),
                false,
            ),
        )
    }
}
