// Adapter: lifecycle.OwnerLookup holds the lookups of androidx.lifecycle.ViewTreeViewModelStoreOwner (lifecycle-viewmodel):
// PARENT_VIEW is a view's parent view, OWNER_FROM_VIEW the view model store owner set on a view.
package lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function1;

/**
 * Parent view or null; tagged ViewModelStoreOwner or null.
 */
public final class OwnerLookup {
    public static final Function1<View, View> PARENT_VIEW = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, ViewModelStoreOwner> OWNER_FROM_VIEW = view -> {
        Object owner = view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    };

    private OwnerLookup() {
    }
}
