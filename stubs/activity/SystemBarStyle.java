// Adapter: activity.SystemBarStyle is androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) (activity), held in style.
package activity;

import kotlin.jvm.functions.Function1;

public class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    /**
     * Always auto(); androidx's constructor also takes nightMode.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
