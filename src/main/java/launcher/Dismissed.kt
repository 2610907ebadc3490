package launcher

/** The voice prompt that MainActivity started came back with a spoken query (LaunchState.dispatch). */
object Dismissed
