// Adapter: layoutpolicies.Arrangements holds the androidx.compose.foundation.layout.Arrangement (foundation-layout) the
// code reads: rowArrangement is Start.
package layoutpolicies;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
