/*
 * Hands block a flow built over the client's effect channel and throws IllegalStateException
 * unless that flow completed before block returned. It does nothing when host is disabled.
 */
package app.sync

import f4.y_2
import i4.b_2
import i4.q_2
import progress.SyncClient

class ProgressCollector(
    private val host: IntentEvent,
    private val block: suspend (Any) -> Unit,
    private val client: SyncClient
) {
    suspend fun y_2.collectProgress() {
        if (!host.enabled) return
        // Set once the progress flow handed to the block has completed.
        var completed = false
        val channel = b_2(client.effectChannel, true)
        block(q_2(channel) { completed = true })

        if (!completed) {
            error("You must collect the progress flow")
        }
    }
}
