/*
 * Edit block that writes a header value into a preferences DataStore under the string key
 * "www_header". The MutablePreferences arrives as the first argument. invoke passes it to create,
 * which builds a new instance holding it in store. invokeSuspend then sets the key on that
 * instance without suspending, replacing any earlier value.
 */
package app.privatetoken;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import headerstore.HeaderStore;

public final class HeaderSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on an instance built by the constructor; only copies made by create have the editor
     * set.
     */
    public Object store;
    public final HeaderStore session;
    public final String value;

    public HeaderSaveCoroutine(HeaderStore session, String value, Continuation completion) {
        super(2, completion);

        this.value = value;
        this.session = session;
    }

    @Override
    public final Object invoke(Object editorValue, Object completion) {
        MutablePreferences editor = (MutablePreferences) editorValue;
        return ((HeaderSaveCoroutine) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The editor must be copied into the new instance here, because invokeSuspend reads it from store.
     */
    @Override
    public final Continuation create(Object store, Continuation completion) {

        HeaderSaveCoroutine coroutine = new HeaderSaveCoroutine(session, value, completion);

        coroutine.store = store;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.store;
        Preferences.Key key = PreferencesKeys.stringKey("www_header");
        editor.set(key, this.value);

        return Unit.INSTANCE;
    }
}
