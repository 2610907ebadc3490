// Adapter: activity.EdgeToEdgeApi30 is androidx.activity's edge-to-edge set-up (activity), as activity.EdgeToEdgeImpl.
package activity;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
}
