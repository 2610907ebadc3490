/*
 * ColorKt.Color gives each colour as a packed long, so Java code can keep them as plain static
 * constants; the private constructor prevents instances.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's own status colours, packed as Compose colours. The token status dot uses them where the colour scheme
 * has no matching role.
 */
public final class Colors {
    /** Amber: a status still under way (initializing, generating tokens). */
    public static final long pending = ColorKt.Color(0xFFFFA000L);
    /** Grey: the feature is turned off. */
    public static final long disabled = ColorKt.Color(0xFF9E9E9EL);

    private Colors() {
    }
}
