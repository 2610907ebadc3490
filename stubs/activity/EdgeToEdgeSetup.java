// Adapter: activity.EdgeToEdgeSetup is androidx.activity's edge-to-edge set-up (activity), as activity.EdgeToEdgeImpl.
package activity;

public class EdgeToEdgeSetup extends EdgeToEdgeImpl {
}
