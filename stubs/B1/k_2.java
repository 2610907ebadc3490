// Adapter: B1.k_2 is the content type lambda that LazyListScope.items(List) (foundation) builds when no content type
// is named: null for every item of the list.
package B1;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1<Object, Object> {
    public final List list;

    public k_2(int kind, List list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
