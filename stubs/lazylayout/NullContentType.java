// Adapter: lazylayout.NullContentType is the content type lambda that LazyListScope.items(List) (foundation) builds
// when no content type is named: null for every item of the list.
package lazylayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Null for every index; list and kind unread.
 */
public final class NullContentType implements Function1<Object, Object> {
    public final List list;

    public NullContentType(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
