package home;

import androidx.lifecycle.V_2;

import generated.GeneratedComponentManager;

import helpers.ComposeHelpers;

/**
 * HomeActivity's base: a ComponentActivity whose view models come from the app's object graph.
 */
public abstract class BaseActivity extends base.ComponentActivity implements GeneratedComponentManager {
    public boolean injected = false;

    public BaseActivity() {
        i(new ContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    @Override
    public V_2 g() {
        return ComposeHelpers.createActivityViewModelFactory(this, super.g());
    }
}
