// Adapter: launcher.ActivityResultLauncher is androidx.activity.result.ActivityResultLauncher (activity), as launcher.ResultLauncher.
package launcher;

public class ActivityResultLauncher extends ResultLauncher {
    public ActivityResultLauncher(androidx.activity.result.ActivityResultLauncher launcher) {
        super(launcher);
    }
}
