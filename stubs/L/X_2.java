// Adapter: L.X_2 is the type of Composer.Empty as the code names it (compose-runtime); k is structuralEqualityPolicy.
package L;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** L.m_2.a is the one instance: L.q_2.G() gives it where the runtime's rememberedValue gives Composer.Empty. */
public final class X_2 {
    public static final SnapshotMutationPolicy<Object> k = SnapshotStateKt.structuralEqualityPolicy();

    X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
