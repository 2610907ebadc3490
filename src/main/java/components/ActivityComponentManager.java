/*
 * Gives an activity the application's graph and the creation-extras holder kept in its
 * ViewModelStore. A kind 0 manager makes its own kind 1 partner in the constructor.
 */
package components;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Reflection;

import factories.ComponentFactory;

import generated.GeneratedComponentManager;

import initializers.ComponentInitializer;

/**
 * An activity's access to the object graph. Kind 0 is the activity's manager; its parent (kind 1) is the manager
 * of what outlives a configuration change, whose owner and parent are the activity.
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    public final ComponentActivity owner;
    public final Object parent;

    public ActivityComponentManager(ComponentActivity activity, int kind) {
        this.owner = activity;
        // For example, kind 0 builds a kind 1 manager whose parent is the activity itself, so the
        // chain stops after one step.
        this.parent = kind == 0 ? new ActivityComponentManager(activity, 1) : activity;
    }

    @Override
    public Object generatedComponent() {
        // Both kinds always ask the application, so there is never a graph per activity.
        return ((GeneratedComponentManager) owner.getApplication()).generatedComponent();
    }

    /** The holder of the activity's creation extras, kept by the retained manager across configuration changes. */
    public ComponentFactory getSavedStateHandleHolder() {
        // Valid only on a kind 0 manager; on kind 1 the parent is the activity, and this cast
        // fails.
        ActivityComponentManager retained = (ActivityComponentManager) parent;
        ComponentFactory provider = new ComponentFactory(retained.owner, new ComponentInitializer(1, (ComponentActivity) retained.parent));
        // The provider returns the ViewModelEntryPoint already in the activity's store when one
        // exists, so the holder survives a rotation.
        return ((ViewModelEntryPoint) provider.get(Reflection.getOrCreateKotlinClass(ViewModelEntryPoint.class))).holder;
    }
}
