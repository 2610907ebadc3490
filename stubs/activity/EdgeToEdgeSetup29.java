// Adapter: activity.EdgeToEdgeSetup29 is androidx.activity's edge-to-edge set-up (activity), as activity.EdgeToEdgeImpl.
package activity;

public class EdgeToEdgeSetup29 extends EdgeToEdgeSetup {
}
