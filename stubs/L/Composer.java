// Adapter: L.Composer is androidx.compose.runtime.Composer (compose-runtime); L.q_2 implements it.
package L;

public interface Composer extends androidx.compose.runtime.Composer {
    /** endReplaceGroup, or endNode when node is true. */
    void end(boolean node);
}
