// Adapter: tabs.TabIntentBuilder is androidx.browser.customtabs.CustomTabsIntent.Builder (browser).
package tabs;

import androidx.browser.customtabs.CustomTabsIntent;

import browser.TabIntent;

public final class TabIntentBuilder {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public TabIntentBuilder(int variant) {
    }

    public TabIntent build() {
        CustomTabsIntent customTabsIntent = builder.build();
        return new TabIntent(customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }
}
