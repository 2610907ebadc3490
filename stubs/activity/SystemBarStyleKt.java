// Adapter: activity.SystemBarStyleKt.detectDarkMode is the night-mode check of androidx.activity.SystemBarStyle.auto (activity).
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyleKt {
    public static final Function1<Resources, Boolean> detectDarkMode =
            androidx.activity.SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();

    private SystemBarStyleKt() {
    }
}
