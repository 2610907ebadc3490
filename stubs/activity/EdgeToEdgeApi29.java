// Adapter: activity.EdgeToEdgeApi29 is androidx.activity's edge-to-edge set-up (activity), as activity.EdgeToEdgeImpl.
package activity;

public class EdgeToEdgeApi29 extends EdgeToEdgeImpl {
}
