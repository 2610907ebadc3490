// Adapter: core.IntentEvent is kotlin.Pair (kotlin-stdlib), held in pair.
package core;

import kotlin.Pair;

public final class IntentEvent {
    public final Pair pair;

    public IntentEvent(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
