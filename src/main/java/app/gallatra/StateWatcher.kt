/*
 * Refreshes tokens first, then routes each token result through StateRouter; collectLatest cancels
 * an unfinished routing once a newer result arrives.
 */
package app.gallatra

import kotlinx.coroutines.flow.collectLatest

internal class StateWatcher(
    private val controller: GallaTraController,
) {
    suspend operator fun invoke() {
        controller.refreshTokens()
        controller.tokenSource.results.collectLatest { StateRouter(controller = controller)(it) }
    }
}
