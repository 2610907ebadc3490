// Adapter: savedstate.OwnerLookup holds the lookups of androidx.savedstate.ViewTreeSavedStateRegistryOwner (savedstate):
// PARENT_VIEW is a view's parent view, OWNER_FROM_VIEW the saved state registry owner set on a view.
package savedstate;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function1;

public final class OwnerLookup {
    public static final Function1<View, View> PARENT_VIEW = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, SavedStateRegistryOwner> OWNER_FROM_VIEW = view -> {
        Object owner = view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
    };

    private OwnerLookup() {
    }
}
