// Adapter: runtime.CompositionLocalMap holds an androidx.compose.runtime.CompositionLocalMap (compose-runtime)
// on its way from currentCompositionLocalMap to the node updater.
package runtime

open class CompositionLocalMap(@JvmField val map: androidx.compose.runtime.CompositionLocalMap)
