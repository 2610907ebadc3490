/*
 * A view-model factory whose create never looks at modelClass: every call returns a new
 * ViewModelEntryPoint, cast unchecked to the type the caller asked for.
 */
package initializers;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import components.ViewModelEntryPoint;

/**
 * Creates the retained holder of an activity's creation extras.
 */
public final class ComponentInitializer implements ViewModelProvider.Factory {
    public final int kind;
    public final Context context;

    public ComponentInitializer(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The view-model store keeps what is returned, so one instance lives per store key across
        // configuration changes.
        return (T) new ViewModelEntryPoint();
    }
}
