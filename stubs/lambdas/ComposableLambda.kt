// Adapter: lambdas.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda (compose-runtime), as T.a_2.
package lambdas

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : T.a_2(key, block, tracked)
