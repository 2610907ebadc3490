// Adapter: composable.ComposableRegistry is the holder of a file's singleton composable lambdas, which the Compose
// compiler makes; the code only reads it.
package composable

object ComposableRegistry
