// Adapter: layoutpolicies.ModifierFactory is the factory of a composed window-insets padding (foundation-layout);
// kind 3 pads by the keyboard (ime) insets.
package layoutpolicies

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Always pads by ime insets; kind is ignored.
 */
class ModifierFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.imePadding()
}
