// Adapter: composition.Composer is androidx.compose.runtime.Composer (compose-runtime); L.q_2 implements it.
package composition;

public interface Composer extends androidx.compose.runtime.Composer {
    @Override
    RecomposeScope endRestartGroup();
}
