// Adapter: runtime.ProvidableCompositionLocal holds an androidx.compose.runtime.ProvidableCompositionLocal
// (compose-runtime); Composer.consume reads it.
package runtime

open class ProvidableCompositionLocal(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<*>) {
    /** The consumed value as the code reads it; a local whose values the code sees under another type wraps them. */
    open fun read(value: Any?): Any? = value
}
