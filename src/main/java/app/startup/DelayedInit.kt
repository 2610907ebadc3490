/*
 * A suspend callable that starts the wrapped Initializer when invoked.
 */
package app.startup

class DelayedInit(
    private val initializer: Initializer,
) {
    suspend operator fun invoke() {
        initializer.start()
    }
}
