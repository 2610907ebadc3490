// Adapter: activity.EdgeToEdgeImpl is androidx.activity's edge-to-edge set-up (activity): setUp hands on to
// androidx.activity.EdgeToEdge.enable for the activity that owns the window, which picks the implementation
// for the API level, reads the dark mode of each style and adjusts the cutout mode itself.
package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public class EdgeToEdgeImpl {
    /**
     * Ignores window, view and dark flags; enable derives them from the activity.
     */
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.style, navigationBarStyle.style);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
