// Adapter: activity.EdgeToEdgeColors holds androidx.activity.EdgeToEdge's default light and dark scrims (activity).
package activity;

import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeColors {
    public static final int DEFAULT_LIGHT_SCRIM = EdgeToEdge.getDefaultLightScrim();
    public static final int DEFAULT_DARK_SCRIM = EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdgeColors() {
    }
}
