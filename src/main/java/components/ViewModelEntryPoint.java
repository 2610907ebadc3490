/*
 * A ViewModel in the activity's store, so its holder lives until that store is cleared.
 */
package components;

import androidx.lifecycle.ViewModel;

import factories.ComponentFactory;

/**
 * Kept across configuration changes; holds the activity's creation extras.
 */
public final class ViewModelEntryPoint extends ViewModel {
    public final ComponentFactory holder = new ComponentFactory();
}
