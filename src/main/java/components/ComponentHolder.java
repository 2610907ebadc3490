/*
 * Builds one graph per holder on first request and caches it, using double-checked locking.
 */
package components;

import factories.ComponentFactory;
import generated.GeneratedComponentManager;

/**
 * Builds the application's object graph once, on first use, from its supplier.
 */
public final class ComponentHolder implements GeneratedComponentManager {
    private final ComponentFactory supplier;
    /**
     * volatile, so a thread that sees a non-null value also sees the fully built graph.
     */
    private volatile Object component;

    public ComponentHolder(ComponentFactory supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                // Checked again under the lock, so two threads that both passed the first check
                // still build only once.
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
