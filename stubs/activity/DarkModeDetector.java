// Adapter: activity.DarkModeDetector.DEFAULT is the night-mode check of androidx.activity.SystemBarStyle.auto (activity).
package activity;

import kotlin.jvm.functions.Function1;

public final class DarkModeDetector {
    public static final Function1 DEFAULT = resources -> SystemBarStyleKt.detectDarkMode.invoke((android.content.res.Resources) resources);

    private DarkModeDetector() {
    }
}
