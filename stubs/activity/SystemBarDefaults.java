// Adapter: activity.SystemBarDefaults holds androidx.activity.EdgeToEdge's default light and dark scrims (activity).
package activity;

import androidx.activity.EdgeToEdge;

public final class SystemBarDefaults {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();

    private SystemBarDefaults() {
    }
}
