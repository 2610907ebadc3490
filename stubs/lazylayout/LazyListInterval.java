// Adapter: lazylayout.LazyListInterval is androidx.compose.foundation.lazy.LazyListInterval (foundation) with no key:
// the content type and the item content of an interval of items.
package lazylayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Content type and item; no key; kind unread.
 */
public final class LazyListInterval {
    public final Function1 type;
    public final Function4 item;

    public LazyListInterval(int kind, Function1 type, Function4 item) {
        this.type = type;
        this.item = item;
    }
}
