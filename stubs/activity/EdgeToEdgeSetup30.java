// Adapter: activity.EdgeToEdgeSetup30 is androidx.activity's edge-to-edge set-up (activity), as activity.EdgeToEdgeImpl.
package activity;

public class EdgeToEdgeSetup30 extends EdgeToEdgeSetup29 {
}
