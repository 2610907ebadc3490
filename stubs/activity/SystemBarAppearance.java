// Adapter: activity.SystemBarAppearance is androidx.activity.SystemBarStyle (activity), as activity.SystemBarStyle; DEFAULT_MODE is the night mode auto() uses.
package activity;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

public final class SystemBarAppearance extends SystemBarStyle {
    public static final int DEFAULT_MODE = Configuration.UI_MODE_NIGHT_UNDEFINED;

    public SystemBarAppearance(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
