// Adapter: v0.h_2 is androidx.compose.ui.modifier.ModifierLocal (compose-ui), the key of ModifierLocalMap's contains
// and get, which R8 merged into GallaTraScreens as its abstract matches and extract; nothing calls them.
package v0;

import androidx.compose.ui.modifier.ModifierLocal;

public final class h_2 {
    public final ModifierLocal<?> local;

    public h_2(ModifierLocal<?> local) {
        this.local = local;
    }
}
