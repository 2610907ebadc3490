// Adapter: L.o0_2 holds an androidx.compose.runtime.CompositionLocalMap (compose-runtime) on its way from
// L.q_2.m to L.e_2.U.
package L

class o0_2(map: androidx.compose.runtime.CompositionLocalMap) : runtime.CompositionLocalMap(map)
