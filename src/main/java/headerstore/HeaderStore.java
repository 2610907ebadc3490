/*
 * Reads and writes one string preference in a shared DataStore. Both methods are suspend functions
 * in Java form: they take a continuation and return either a result or the suspended marker.
 */
package headerstore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.privatetoken.HeaderSaveCoroutine;
import app.privatetoken.TokenSessionContinuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps the site's last private-token challenge, the WWW-Authenticate header a round starts from, in the app's
 * DataStore under "www_header".
 */
public final class HeaderStore {
    public final DataStore<Preferences> dataStore;

    public HeaderStore(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Stores the header (a suspend function).
     */
    public final Object save(String header, Continuation continuation) {
        // edit runs the save block as one atomic write and suspends until that write has finished.
        return PreferencesKt.edit(dataStore, new HeaderSaveCoroutine(this, header, null), continuation);
    }

    /**
     * Reads the stored header, null when none was stored (a suspend function: TokenSessionContinuation resumes it
     * once the DataStore has answered).
     */
    public final Object continueWith(Continuation continuation) {
        TokenSessionContinuation frame;
        // A resumed call arrives with its own frame, whose label has the top bit set. That bit
        // tells a resume apart from a fresh call made with some other continuation.
        if (continuation instanceof TokenSessionContinuation
                && (((TokenSessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TokenSessionContinuation) continuation;
            // Clearing the bit restores the real step, 0 or 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TokenSessionContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before suspending, so a resume enters step 1 with the
                // preferences already in frame.result.
                frame.label = 1;
                // first reads the current preferences once and stops collecting.
                result = FlowKt.first(dataStore.getData(), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // The suspended marker goes up to the caller, and the frame resumes this
                    // method later.
                    return result;
                }
                break;
            case 1:
                // A failed read is rethrown here instead of being treated as preferences.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Null when the key has never been written.
        return ((Preferences) result).get(PreferencesKeys.stringKey("www_header"));
    }
}
