// Adapter: n1.h_2 is androidx.datastore.core.DataStore<Preferences> (datastore-core); a is updateData.
package n1;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface h_2 extends DataStore<Preferences> {
    default Object a(Function2 transform, Continuation continuation) {
        return updateData(transform, continuation);
    }
}
