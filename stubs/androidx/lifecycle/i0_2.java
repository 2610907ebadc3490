// Adapter: androidx.lifecycle.i0_2 holds the lookups of androidx.lifecycle.ViewTreeViewModelStoreOwner (lifecycle-viewmodel):
// n is a view's parent view, o the view model store owner set on a view.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class i0_2 {
    public static final Function1<View, View> n = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, ViewModelStoreOwner> o = view -> {
        Object owner = view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    };

    private i0_2() {
    }
}
