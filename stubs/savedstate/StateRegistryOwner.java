// Adapter: savedstate.StateRegistryOwner is androidx.savedstate.SavedStateRegistryOwner (savedstate); wrap hands a real owner on as one.
package savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface StateRegistryOwner extends SavedStateRegistryOwner {
    static StateRegistryOwner wrap(SavedStateRegistryOwner owner) {
        if (owner instanceof StateRegistryOwner) {
            return (StateRegistryOwner) owner;
        }
        return new StateRegistryOwner() {
            @Override
            public SavedStateRegistry getSavedStateRegistry() {
                return owner.getSavedStateRegistry();
            }

            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }
}
