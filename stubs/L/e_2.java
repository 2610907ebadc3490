// Adapter: L.e_2 is a set of compose-runtime functions: a CompositionLocalProvider, w collectAsState, U Updater.set,
// Y updateChangedFlags, f LaunchedEffect, M mutableStateOf.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    private e_2() {
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** collectAsState */
    @SuppressWarnings("unchecked")
    public static V0_2 w(StateFlow<?> flow, Composer composer) {
        return new V0_2.Of((State<Object>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** Updater.set */
    @SuppressWarnings("rawtypes")
    public static void U(Composer composer, Function2 block, Object value) {
        runtime.ComposerKt.update(composer, block, value);
    }

    /** updateChangedFlags */
    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block), with the composer first */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** mutableStateOf(value, policy) */
    public static k0_2 M(Object value, SnapshotMutationPolicy<Object> policy) {
        return new d0_2.Of(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
