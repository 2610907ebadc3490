// Adapter: x.r_2 holds an androidx.compose.foundation.layout.BoxWithConstraintsScope (foundation-layout); b is its
// constraints, packed.
package x;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

public final class r_2 {
    public final BoxWithConstraintsScope scope;
    public final long b;

    public r_2(BoxWithConstraintsScope scope) {
        this.scope = scope;
        this.b = R0.a_2.constraints(scope);
    }
}
