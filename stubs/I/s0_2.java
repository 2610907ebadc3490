// Adapter: I.s0_2 is androidx.compose.material3.Typography (material3): g titleLarge, j bodyLarge, k bodyMedium.
package I;

import androidx.compose.material3.Typography;

import F0.G_2;

public final class s0_2 {
    public final G_2 g;
    public final G_2 j;
    public final G_2 k;

    public s0_2(Typography typography) {
        this.g = new G_2(typography.getTitleLarge());
        this.j = new G_2(typography.getBodyLarge());
        this.k = new G_2(typography.getBodyMedium());
    }
}
