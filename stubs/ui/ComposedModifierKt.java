// Adapter: ui.ComposedModifierKt is androidx.compose.ui.ComposedModifierKt (compose-ui): composed and materialize.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

import X.q_2;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static q_2 composed(androidx.compose.ui.Modifier modifier, Function3 factory) {
        return q_2.wrap(androidx.compose.ui.ComposedModifierKt.composed(q_2.unwrap(modifier),
                InspectableValueKt.getNoInspectorInfo(), factory));
    }

    public static q_2 materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return q_2.wrap(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, q_2.unwrap(modifier)));
    }
}
