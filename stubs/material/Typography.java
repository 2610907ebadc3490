// Adapter: material.Typography is androidx.compose.material3.Typography (material3): primaryStyle bodyLarge,
// secondaryStyle bodyMedium.
package material;

import text.TextStyle;

public final class Typography {
    public final TextStyle primaryStyle;
    public final TextStyle secondaryStyle;

    public Typography(androidx.compose.material3.Typography typography) {
        this.primaryStyle = new TextStyle(typography.getBodyLarge());
        this.secondaryStyle = new TextStyle(typography.getBodyMedium());
    }
}
