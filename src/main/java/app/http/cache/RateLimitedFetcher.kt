/*
 * Runs a blocking cache fetch while holding a semaphore permit, so the permit count caps
 * concurrent fetches; runInterruptible lets coroutine cancellation interrupt the blocking call.
 */
package app.http.cache

import app.network.NetworkClient
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class RateLimitedFetcher(
    private val store: CacheBody,
    private val client: NetworkClient,
    private val semaphore: Semaphore,
    private val config: CacheRespectMode,
) {
    suspend fun fetch() = semaphore.withPermit {
        runInterruptible {
            store.fetch(client, config)
        }
    }
}
