/*
 * Sets whether the status and navigation bars draw dark icons, from inside a composition. apply
 * reads the theme and the host View through the Composer, then queues the window change as a
 * SideEffect. activityOf walks the context chain to the Activity that owns the window.
 */
package theme;

import graphics.PackedColors;

import material.LocalSchemeColors;
import material.SchemeColors;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Screen-level effects of the app's theme.
 */
public final class ScreenEffects {
    private ScreenEffects() {
    }

    /**
     * Gives the system bars icons that read on the screen's background: dark icons when lightBars is set. When bit 0
     * of defaults is set, lightBars follows the theme's background colour.
     */
    public static void apply(int changed, int defaults, Composer composer, boolean lightBars) {
        // With bit 0 of defaults set, the passed lightBars is ignored and worked out from the
        // background.
        if ((defaults & 1) != 0) {
            long background = ((SchemeColors) LocalSchemeColors.LOCAL.current(composer)).background;
            // Luminance above 0.5 counts as light: a white background (1.0) gets dark icons, and a
            // black one (0.0) gets light icons.
            lightBars = android.graphics.Color.luminance(PackedColors.toArgb(background)) > 0.5F;
        }
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // The lambda needs an effectively final copy of lightBars, which may be reassigned above.
        boolean light = lightBars;
        EffectsKt.SideEffect(() -> {
            Activity activity = activityOf(view.getContext());
            if (activity != null) {
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
                controller.setAppearanceLightStatusBars(light);
                controller.setAppearanceLightNavigationBars(light);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    private static Activity activityOf(Context context) {
        // Steps inward through ContextWrapper bases until an Activity shows up; if the chain ends
        // without one, the result is null and the bars stay as they are.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
