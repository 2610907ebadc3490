// Adapter: L.T_2 is androidx.browser.customtabs.CustomTabsIntent.Builder (browser); a is build.
package L;

import androidx.browser.customtabs.CustomTabsIntent;

import E.w_2;

public final class T_2 {
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public T_2(int variant) {
    }

    public w_2 a() {
        CustomTabsIntent customTabsIntent = builder.build();
        return new w_2(customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }
}
