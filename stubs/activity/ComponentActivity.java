// Adapter: activity.ComponentActivity is androidx.activity.ComponentActivity (activity), through base.ComponentActivity.
package activity;

public class ComponentActivity extends base.ComponentActivity {
}
