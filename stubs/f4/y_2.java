// Adapter: f4.y_2 is kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core); wrap hands a real scope in under this name.
package f4;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
    static y_2 wrap(CoroutineScope scope) {
        if (scope == null || scope instanceof y_2) {
            return (y_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
