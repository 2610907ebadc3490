// Adapter: r4.c_2 is androidx.compose.foundation.lazy.LazyListInterval (foundation) with no key: the content type and
// the item content of an interval of items.
package r4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class c_2 {
    public final Function1 type;
    public final Function4 item;

    public c_2(int kind, Function1 type, Function4 item) {
        this.type = type;
        this.item = item;
    }
}
