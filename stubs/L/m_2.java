// Adapter: L.m_2 is androidx.compose.runtime.Composer.Companion (compose-runtime); a is Empty as L.q_2.G() gives it.
package L;

public final class m_2 {
    public static final X_2 a = new X_2();

    private m_2() {
    }
}
