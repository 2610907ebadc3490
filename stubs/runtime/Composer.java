// Adapter: runtime.Composer is androidx.compose.runtime.Composer (compose-runtime); L.q_2 extends it and keeps
// the two fields current.
package runtime;

public abstract class Composer implements composition.Composer, L.Composer {
    /** Composer.getInserting() as of the last call through this composer. */
    public boolean inserting;
    /** Composer.getCompoundKeyHash() as of the last call through this composer. */
    public int compoundKeyHash;

    public abstract CompositionLocalMap currentCompositionLocalMap();

    public abstract Object consume(ProvidableCompositionLocal local);
}
