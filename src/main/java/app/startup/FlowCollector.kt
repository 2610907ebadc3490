/*
 * Waits for the startup job, then collects conflated bus events, skipping intermediate ones while
 * the collector is busy.
 */
package app.startup

import app.core.EventCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

internal class FlowCollector(
    private val store: NoSession,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.startup.job.join()
        store.eventBus().events.conflate().collect(EventCollector(3, store))
    }
}
