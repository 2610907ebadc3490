/*
 * The base for activities that take their view models from the app graph and fetch the graph once,
 * when they first get a context.
 */
package home;

import androidx.lifecycle.ViewModelProvider;

import generated.GeneratedComponentManager;

import helpers.ComposeHelpers;

/**
 * HomeActivity's base: a ComponentActivity whose view models come from the app's object graph.
 */
public abstract class BaseActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManager {
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor, so the listener runs before the onCreate body.
        addOnContextAvailableListener(new ContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory becomes the fallback for classes the graph does not build.
        return ComposeHelpers.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
