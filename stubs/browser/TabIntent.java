// Adapter: browser.TabIntent is androidx.browser.customtabs.CustomTabsIntent (browser): its intent and startAnimationBundle.
package browser;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntent {
    public final Intent intent;
    public final Bundle startBundle;

    public TabIntent(Intent intent, Bundle startBundle) {
        this.intent = intent;
        this.startBundle = startBundle;
    }
}
