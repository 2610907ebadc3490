// Adapter: activity.HostActivity is androidx.activity.ComponentActivity (activity), through base.ComponentActivity.
package activity;

public class HostActivity extends base.ComponentActivity {
}
