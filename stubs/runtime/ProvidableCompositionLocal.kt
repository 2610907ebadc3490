// Adapter: runtime.ProvidableCompositionLocal holds an androidx.compose.runtime.ProvidableCompositionLocal
// (compose-runtime); current reads it in a composition.
package runtime

open class ProvidableCompositionLocal(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<*>) {
    /** The consumed value as the code reads it; a local whose values the code sees under another type wraps them. */
    open fun read(value: Any?): Any? = value

    /** The local's current value in the composition, as read gives it. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun current(composer: androidx.compose.runtime.Composer): Any? = read(composer.consume(local))
}
