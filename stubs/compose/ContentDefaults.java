// Adapter: compose.ContentDefaults.LAYOUT_PARAMS is the layout of the ComposeView that setContent adds
// (activity-compose): wrap content both ways.
package compose;

import android.view.ViewGroup;

/**
 * Layout parameters wrapping content both ways.
 */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
