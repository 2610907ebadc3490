/*
 * A static helper that wraps an activity's default view-model factory with the app graph's
 * factory.
 */
package helpers;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import generated.GeneratedComponentManager;

import home.AppComponent;

/**
 * createActivityViewModelFactory gives an activity the object graph's view-model factory.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The app's view models come from the graph; any other class from the activity's own default factory. */
    public static ViewModelProvider.Factory createActivityViewModelFactory(Activity activity, ViewModelProvider.Factory defaultFactory) {
        // Requires the application to implement GeneratedComponentManager with an AppComponent
        // graph; otherwise the casts throw.
        AppComponent graph = (AppComponent) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        // Each call makes a new factory object that holds only the graph and the fallback.
        return graph.viewModelFactory(defaultFactory);
    }
}
