// Adapter: f4.G_2 is kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core); b is IO, where the token round
// fetches its challenge over the network.
package f4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private G_2() {
    }
}
